/*
 * Copies the guide list on updateData and renders each entry into
 * m_play_layout_fragment_parent_guide_item. The three text views are cached in a ViewHolder kept
 * as the row's tag, so recycled rows skip the lookups. Returning false from both enabled checks
 * makes the list treat every row as neither clickable nor selectable.
 */
package com.cv.mobile.m.play.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.ParentsGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * The parents guide of a video: one row per category with its severity and its notes, one per
 * line. Rows are read-only.
 */
public class ParentGuideAdapter extends BaseAdapter {

    private final Context context;
    private final List<ParentsGuide> parentsGuides = new ArrayList<>();

    public ParentGuideAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list clears the rows.
     */
    public void updateData(List<ParentsGuide> parentsGuides) {
        // Copied rather than kept, so the caller's later edits do not change the rows until the
        // next update.
        this.parentsGuides.clear();
        if (parentsGuides != null) {
            this.parentsGuides.addAll(parentsGuides);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return parentsGuides.size();
    }

    @Override
    public ParentsGuide getItem(int position) {
        return parentsGuides.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.m_play_layout_fragment_parent_guide_item, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.tv_parent_guide_title);
            holder.level = convertView.findViewById(R.id.tv_parent_guide_level_desc);
            holder.content = convertView.findViewById(R.id.tv_parent_guide_content);
            convertView.setTag(holder);
        } else {
            // A recycled row; its tag was set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        ParentsGuide guide = parentsGuides.get(position);
        holder.title.setText(guide.getCategory());
        holder.level.setText(guide.getSeverity());
        List<String> items = guide.getItems();
        // Both branches set visibility because a recycled row keeps whatever its previous entry
        // left. For example, items ["a", "b"] show as two lines, while no items hide the notes
        // view.
        if (items == null || items.isEmpty()) {
            holder.content.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(TextUtils.join("\n", items));
        }
        return convertView;
    }

    /**
     * Holds the row's views, found once per inflated row.
     */
    private static class ViewHolder {
        TextView title;
        TextView level;
        TextView content;
    }
}
