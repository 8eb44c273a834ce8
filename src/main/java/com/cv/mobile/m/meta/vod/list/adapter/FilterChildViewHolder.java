/*
 * Holds one child row of the filter list and sets its text to a filter option name; the TextView
 * is looked up once, in the constructor.
 */
package com.cv.mobile.m.meta.vod.list.adapter;

import android.view.View;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.mobile.m.meta.vod.widget.expandable2.viewholders.ChildViewHolder;

public class FilterChildViewHolder extends ChildViewHolder {

    private TextView childName;

    public FilterChildViewHolder(View itemView) {
        super(itemView);
        childName = (TextView) itemView.findViewById(R.id.childName);
    }

    public void setChildName(String name) {
        childName.setText(name);
    }
}
