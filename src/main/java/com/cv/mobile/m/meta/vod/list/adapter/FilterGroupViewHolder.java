/*
 * Holds one group row of the filter list and sets its heading text; the TextView is looked up
 * once, in the constructor.
 */
package com.cv.mobile.m.meta.vod.list.adapter;

import android.view.View;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.widget.expandable2.viewholders.GroupViewHolder;

public class FilterGroupViewHolder extends GroupViewHolder {

    private TextView groupTitle;

    public FilterGroupViewHolder(View itemView) {
        super(itemView);
        groupTitle = (TextView) itemView.findViewById(R.id.groupTitle);
    }

    public void setFilterTitle(String title) {
        groupTitle.setText(title);
    }
}
