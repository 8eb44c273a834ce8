/*
 * Adds nothing to RecyclerView.ViewHolder. The expandable adapter's onCreateChildViewHolder
 * returns it or a subclass, and filling it is left to onBindChildViewHolder.
 */
package com.cv.mobile.m.meta.vod.widget.expandable2.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of one item inside an open group.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
