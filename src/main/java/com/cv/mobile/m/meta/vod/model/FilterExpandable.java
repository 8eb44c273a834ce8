/*
 * Groups filter options under one title so they can be shown as one expandable section.
 */
package com.cv.mobile.m.meta.vod.model;

import com.cv.mobile.m.meta.vod.widget.expandable2.models.ExpandableGroup;

import java.util.List;

public class FilterExpandable extends ExpandableGroup<FilterData> {
    public FilterExpandable(String title, List<FilterData> items) {
        super(title, items);
    }
}
