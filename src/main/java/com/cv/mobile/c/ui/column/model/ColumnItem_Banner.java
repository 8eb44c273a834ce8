/*
 * Adds isVideo to the base equality; the cast cannot fail because super.equals already required
 * the same class.
 */
package com.cv.mobile.c.ui.column.model;

/**
 * A banner slide; a video slide can play its trailer inline.
 */
public class ColumnItem_Banner extends ColumnItem {
    public boolean isVideo;

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && isVideo == ((ColumnItem_Banner) o).isVideo;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (isVideo ? 1 : 0);
    }
}
