/*
 * Holds the views of one list cell, looked up once by id in the constructor, so binding code can
 * reach the rounded poster container, poster image, title and tag frame without searching the
 * layout again.
 */
package com.cv.mobile.m.meta.vod.list.vh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.c.server.model.ETagPosition;
import com.cv.mobile.c.ui.column.ui.RoundRectangleContainer;

import java.util.Map;

public class VodListViewHolder extends RecyclerView.ViewHolder {
    public RoundRectangleContainer videoRoot;
    public ImageView videoPoster;
    public TextView videoName;
    public FrameLayout tagCont;
    /**
     * The constructor leaves this null, so any binding code must create the map before using it.
     */
    public Map<ETagPosition, AppCompatTextView> labelViews;

    public VodListViewHolder(@NonNull View itemView) {
        super(itemView);
        videoRoot = itemView.findViewById(R.id.video_root);
        videoPoster = itemView.findViewById(R.id.video_poster);
        videoName = itemView.findViewById(R.id.video_name);
        tagCont = itemView.findViewById(R.id.video_tag);
    }
}
