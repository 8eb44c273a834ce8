/*
 * Holds the views of one search-grid cell, looked up once by id, for SearchAdapter to bind; the
 * same ids as the list cell are used, and tag labels are added into the tag frame.
 */
package com.cv.mobile.m.meta.vod.list.vh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.server.model.ETagPosition;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;
import com.cv.mobile.m.meta.vod.widget.LabelView;

import java.util.Map;

public class VodSearchVH extends RecyclerView.ViewHolder {
    public RoundRectangleContainer videoRoot;
    public ImageView videoPoster;
    public TextView videoName;
    public FrameLayout tagCont;
    /**
     * Starts null; SearchAdapter stores the map from the first bind that made at least one label,
     * then updates that same map on later binds of this holder.
     */
    public Map<ETagPosition, LabelView> labelViews;

    public VodSearchVH(@NonNull View itemView) {
        super(itemView);
        videoRoot = itemView.findViewById(R.id.video_root);
        videoPoster = itemView.findViewById(R.id.video_poster);
        videoName = itemView.findViewById(R.id.video_name);
        tagCont = itemView.findViewById(R.id.video_tag);
    }
}
