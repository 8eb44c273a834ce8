/*
 * Adds nothing to RecyclerView.ViewHolder. The expandable adapter sets the tap listener on
 * itemView after creation, so it replaces any itemView listener set in a subclass constructor.
 */
package com.cv.mobile.m.meta.vod.widget.expandable2.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of a group's title; a tap on it opens or closes the group.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    public GroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
