/*
 * Keeps its own copy of the trailers, replaced as a whole by updateData, and builds each grid tile
 * from m_play_layout_trailer_item. Recycled tiles are reused, and only their label text is
 * rewritten.
 */
package com.cv.mobile.m.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.Trailer;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a video's trailers on the detail page: a play tile and the trailer's number and source
 * (the trailer models carry no picture or title).
 */
public class DetailTrailerAdapter extends BaseAdapter {

    private final Context context;
    private final List<Trailer> trailers = new ArrayList<>();

    public DetailTrailerAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list clears the grid.
     */
    public void updateData(List<Trailer> trailers) {
        // The caller's list is copied, so later changes to it do not reach the grid until
        // updateData is called again.
        this.trailers.clear();
        if (trailers != null) {
            this.trailers.addAll(trailers);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return trailers.size();
    }

    @Override
    public Trailer getItem(int position) {
        return trailers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.m_play_layout_trailer_item, parent, false);
        }
        Trailer trailer = trailers.get(position);
        TextView name = convertView.findViewById(R.id.trailer_name);
        // Numbering starts at 1. For example, the first trailer with source "S" reads "1. S", and
        // one with no source reads "1.".
        String source = trailer.getSource() == null ? "" : " " + trailer.getSource();
        name.setText((position + 1) + "." + source);
        return convertView;
    }
}
