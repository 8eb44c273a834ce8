/*
 * Display model for one home row: header text and icon, the converted items of a single ColumnItem
 * subtype, and whether more items exist beyond those shown.
 */
package com.cv.mobile.m.home.sub;

import com.cv.mobile.c.ui.column.model.ColumnItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeSubColumn {

    public List<ColumnItem> items = new ArrayList<>();

    public String title;

    public String iconUrl;

    public int iconResId;

    public boolean needMore;

    public Class<? extends ColumnItem> columnItemClass;

    public String subTitle;

    public long primaryId;

    public <T extends ColumnItem> HomeSubColumn(Class<T> clz) {
        this.columnItemClass = clz;
    }

    /**
     * Returns this so the flag can be set while chaining.
     */
    public HomeSubColumn setNeedMore(boolean needMore) {
        this.needMore = needMore;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeSubColumn that = (HomeSubColumn) o;
        return primaryId == that.primaryId &&
                iconResId == that.iconResId &&
                needMore == that.needMore &&
                Objects.equals(title, that.title) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(items, that.items) &&
                Objects.equals(columnItemClass, that.columnItemClass) &&
                Objects.equals(subTitle, that.subTitle);
    }

    @Override
    public int hashCode() {
        // Hashes only primaryId and the runtime class; objects that are equal under equals share
        // both, so the hash stays consistent while items or titles change.
        return Objects.hash(primaryId, getClass());
    }
}
