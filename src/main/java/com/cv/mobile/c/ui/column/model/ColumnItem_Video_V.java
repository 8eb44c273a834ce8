/*
 * Adds the tag list and two flags to the base equality; tags are compared one by one in order, so
 * Tag's own equals decides that part.
 */
package com.cv.mobile.c.ui.column.model;

import com.cv.mobile.c.ui.column.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A portrait poster of a video column, with its corner tags.
 */
public class ColumnItem_Video_V extends ColumnItem {
    /**
     * The reference is final but the contents are not: callers fill this list instead of replacing
     * it.
     */
    public final List<Tag> tags = new ArrayList<>();
    public boolean hasResource;
    public boolean isMovie;

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        ColumnItem_Video_V that = (ColumnItem_Video_V) o;
        return hasResource == that.hasResource && isMovie == that.isMovie
                && Objects.equals(tags, that.tags);
    }

    @Override
    public int hashCode() {
        // Only the tag count is hashed, which matches equals because equal lists have equal sizes;
        // items that differ only in tag contents share a hash.
        return Objects.hash(super.hashCode(), hasResource, isMovie, tags.size());
    }
}
