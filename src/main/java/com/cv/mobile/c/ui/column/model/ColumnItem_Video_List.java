/*
 * Row item for a horizontal video list. It extends ColumnItem with genres, a rating string, a
 * summary and two flags, and defines equality over those fields on top of whatever the parent's
 * equals compares.
 */
package com.cv.mobile.c.ui.column.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 横排播放列表的 item
 */
public class ColumnItem_Video_List extends ColumnItem {

    public final List<String> genres = new ArrayList<>();
    public String rate = "";
    public String summary = "";


    public boolean isMovie;

    public boolean hasResource;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent equality must hold first, so two items that differ only in inherited fields are
        // never equal, even when every field declared here matches.
        if (!super.equals(o)) return false;
        ColumnItem_Video_List that = (ColumnItem_Video_List) o;
        return isMovie == that.isMovie &&
                hasResource == that.hasResource &&
                Objects.equals(genres, that.genres) &&
                Objects.equals(rate, that.rate) &&
                Objects.equals(summary, that.summary);
    }
}
