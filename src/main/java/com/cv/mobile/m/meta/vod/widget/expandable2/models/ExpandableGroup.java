/*
 * Holds a title and its list of items for the expandable adapter, which reads getItemCount to size
 * an open group.
 */
package com.cv.mobile.m.meta.vod.widget.expandable2.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of child items in an expandable list.
 */
public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        // A null list becomes empty, so getItemCount never fails. A given list is kept, not
        // copied, so later changes to it show through.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }
}
