/*
 * Extends the base equality with progress, season and episode, all of which also feed hashCode.
 */
package com.cv.mobile.c.ui.column.model;

/**
 * An item of the "now watching" column: watch progress, and season and episode for series.
 */
public class ColumnItem_Progress extends ColumnItem {
    public int progress;
    /**
     * -1 until set; items with no season or episode keep it.
     */
    public int season = -1;
    public int episode = -1;

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        ColumnItem_Progress that = (ColumnItem_Progress) o;
        return progress == that.progress && season == that.season && episode == that.episode;
    }

    @Override
    public int hashCode() {
        // Chains 31*h + field in order: base h, progress 5, season 1 and episode 2 give
        // 31*(31*(31*h+5)+1)+2.
        return 31 * (31 * (31 * super.hashCode() + progress) + season) + episode;
    }
}
