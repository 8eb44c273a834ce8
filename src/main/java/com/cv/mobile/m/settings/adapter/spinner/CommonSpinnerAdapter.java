/*
 * Backs a Spinner with strings that updateDataList copies in. The closed spinner shows the item
 * plainly. The drop-down highlights the item at selectPosition with white text on the focus color,
 * and draws the others gray on transparent. Only setSelectPosition changes that index, so callers
 * must call it when the choice changes. getPosition maps a stored value back to its index.
 */
package com.cv.mobile.m.settings.adapter.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.cv.media.aar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter for plain text choices (resolution, player, play type, region). Like
 * LanguageSpinnerAdapter, but the items are shown and matched as they are, without upper-casing.
 */
public class CommonSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * Owned copy: updateDataList clears and refills it, so later changes to the caller's list are
     * not seen.
     */
    private final List<String> dataList = new ArrayList<>();
    /**
     * Starts at 0 and is not checked against the list size; a value outside the list highlights no
     * row.
     */
    private int selectPosition = 0;

    public CommonSpinnerAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void updateDataList(List<String> list) {
        dataList.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            dataList.addAll(list);
        }
        // Asks the spinner to redraw; selectPosition is kept as it was.
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    /**
     * Position of the item equal to value; 0 when it is not in the list.
     */
    public int getPosition(String value) {
        // indexOf gives -1 for a missing value and max turns it into 0. A duplicate value gives
        // its first index, and an empty list still returns 0.
        return Math.max(dataList.indexOf(value), 0);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is passed; inflating with attachToRoot false leaves
        // adding the row to the parent.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.settings_item_spinner_setting_text, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.pure_player_subs_list_item);
        tv.setText(dataList.get(position));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.settings_item_spinner_setting_text, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.pure_player_subs_list_item);
        // Gravity and both colors are set on every bind because a recycled row may still carry
        // another row's highlight.
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(dataList.get(position));
        tv.setTextColor(position == selectPosition ? Color.WHITE : Color.GRAY);
        convertView.setBackgroundColor(position == selectPosition
                ? context.getResources().getColor(R.color.c_ui_vod_focus_color)
                : context.getResources().getColor(R.color.transparent));
        return convertView;
    }
}
