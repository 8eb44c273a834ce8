/*
 * The base item model: equals and hashCode compare the exact class plus primaryId, poster,
 * backDrop and title. Subclasses extend both by calling super first and then comparing their own
 * fields.
 */
package com.cv.mobile.c.ui.column.model;

import java.util.Objects;

/**
 * One item of a column (row) of the home lists: what every column view draws. Subclasses add the
 * fields of their column type; the view for a column is chosen by the subclass.
 */
public class ColumnItem {
    public String poster;
    public String backDrop;
    public String title;
    public long primaryId;

    /**
     * Same class and same fields, so a list diff redraws only items whose content changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a ColumnItem never equals a subclass item
        // with the same fields, and subclasses' casts cannot fail once super.equals returns true.
        if (o == null || getClass() != o.getClass()) return false;
        ColumnItem that = (ColumnItem) o;
        return primaryId == that.primaryId
                && Objects.equals(poster, that.poster)
                && Objects.equals(backDrop, that.backDrop)
                && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // The class is part of the hash to match the class check in equals.
        return Objects.hash(getClass(), primaryId, poster, backDrop, title);
    }
}
