/*
 * Renders filter options as an expandable list: each group row shows its group's title, and each
 * child row shows the name of one FilterData from its group. Inflation and binding are split
 * between group and child holders, with the base adapter supplying each bind with the group and,
 * for children, the index within it.
 */
package com.cv.mobile.m.meta.vod.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.model.FilterData;
import com.cv.mobile.m.meta.vod.model.FilterExpandable;
import com.cv.mobile.m.meta.vod.widget.expandable2.ExpandableRecyclerViewAdapter;
import com.cv.mobile.m.meta.vod.widget.expandable2.models.ExpandableGroup;

import java.util.List;

/**
 * 筛选label Adapter
 */

public class FilterAdapter extends ExpandableRecyclerViewAdapter<FilterGroupViewHolder, FilterChildViewHolder> {

    public FilterAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public FilterGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View vli = LayoutInflater.from(parent.getContext()).inflate(R.layout.meta_item_filter_group, parent, false);
        return new FilterGroupViewHolder(vli);
    }

    @Override
    public FilterChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View vli = LayoutInflater.from(parent.getContext()).inflate(R.layout.meta_item_filter_child, parent, false);
        return new FilterChildViewHolder(vli);
    }

    @Override
    public void onBindChildViewHolder(FilterChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The group is cast to FilterExpandable, so every group passed to the constructor must be
        // one or child binding throws ClassCastException; childIndex selects the entry within that
        // group's items.
        final FilterData tag = ((FilterExpandable) group).getItems().get(childIndex);
        holder.setChildName(tag.getName());
    }

    @Override
    public void onBindGroupViewHolder(FilterGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setFilterTitle(group.getTitle());
    }

}
