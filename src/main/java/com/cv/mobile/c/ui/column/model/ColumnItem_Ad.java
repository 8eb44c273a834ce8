/*
 * Ad model that inherits every field from ColumnItem and only overrides toString, printing poster,
 * backdrop, title and primary id.
 */
package com.cv.mobile.c.ui.column.model;

public class ColumnItem_Ad extends ColumnItem {

    @Override
    public String toString() {
        return "ColumnItem_Ad{" +
                "poster='" + poster + '\'' +
                ", backDrop='" + backDrop + '\'' +
                ", title='" + title + '\'' +
                ", primaryId=" + primaryId +
                '}';
    }
}
