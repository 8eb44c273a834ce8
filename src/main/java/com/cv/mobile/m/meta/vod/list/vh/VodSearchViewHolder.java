/*
 * Holds the views of one search-result cell, looked up once by id, for SearchResultAdapter to
 * fill: a rounded poster, a title, a linked-state icon and two rating texts, of which the adapter
 * shows only one per item.
 */
package com.cv.mobile.m.meta.vod.list.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;

public class VodSearchViewHolder extends RecyclerView.ViewHolder {
    public RoundRectangleContainer videoRoot;
    public ImageView videoPoster;
    public TextView videoName;

    public ImageView videoConnected;
    public TextView videoStar;
    public TextView videoRate;

    public VodSearchViewHolder(@NonNull View itemView) {
        super(itemView);
        videoRoot = itemView.findViewById(R.id.video_root);
        videoPoster = itemView.findViewById(R.id.video_poster);
        videoName = itemView.findViewById(R.id.video_name);

        // These three fields come only from the search-result layout; SearchResultAdapter switches
        // their visibility on every bind depending on the item type.
        videoConnected = itemView.findViewById(R.id.video_connected);
        videoRate = itemView.findViewById(R.id.video_rate);
        videoStar = itemView.findViewById(R.id.video_star);
    }
}
