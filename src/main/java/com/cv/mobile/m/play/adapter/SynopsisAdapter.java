/*
 * Fills a list with synopsis entries, one row per SynopsisMeta, and shows only each entry's
 * synopsis text. updateData refills the adapter's own list and triggers a redraw, and getView
 * reads that list by position, reusing each row's holder through the view tag. Every row reports
 * itself as disabled, so the list is display-only.
 */
package com.cv.mobile.m.play.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.SynopsisMeta;

import java.util.ArrayList;
import java.util.List;

public class SynopsisAdapter extends BaseAdapter {

    private static final String TAG = SynopsisAdapter.class.getSimpleName();
    private List<SynopsisMeta> synopsisMetas;
    private Context context;

    public SynopsisAdapter(Context context) {
        this.context = context;
        synopsisMetas = new ArrayList<>();
    }

    /**
     * A null argument is ignored and the current rows stay; an empty list clears them. The
     * adapter's list is refilled rather than replaced, so later changes to the caller's list don't
     * show.
     */
    public void updateData(List<SynopsisMeta> synopsisMetas) {
        if (synopsisMetas == null) {
            return;
        }
        this.synopsisMetas.clear();
        this.synopsisMetas.addAll(synopsisMetas);
        notifyDataSetChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Returning false for every position, together with areAllItemsEnabled, makes the rows neither
     * selectable nor clickable.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return synopsisMetas.size();
    }

    @Override
    public SynopsisMeta getItem(int position) {
        // Out-of-range positions yield null instead of throwing.
        if (position >= 0 && position < synopsisMetas.size()) {
            return synopsisMetas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = new ViewHolder();
    
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.m_play_layout_fragment_synopsis_item, null);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.video_content);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.video_title);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SynopsisMeta meta = synopsisMetas.get(position);
        // The layout has a title view, but it is hidden on every row.
        viewHolder.titleText.setVisibility(View.GONE);
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the
        // no-detail message.
        String content = !TextUtils.isEmpty(meta.getSynopsis()) ? meta.getSynopsis() : context.getString(R.string.m_play_detail_no_detail_message);
        viewHolder.contentText.setText(content);
        // Lets a long synopsis scroll inside its own TextView.
        viewHolder.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        return convertView;
    }

    class ViewHolder {
        public TextView titleText;
        public TextView contentText;
    }
}
