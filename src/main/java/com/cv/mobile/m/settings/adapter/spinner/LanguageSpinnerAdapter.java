/*
 * Backs a language spinner with a list of display strings that updateDataList replaces all at
 * once. getView draws the closed spinner as plain text, while getDropDownView highlights the entry
 * at selectPosition with white text on the focus colour and shows the others in grey on a
 * transparent background. getPosition turns a language code into its list index by upper-casing it
 * first, so only upper-case entries can match. setSelectPosition does not refresh anything, so the
 * caller sets it before the drop-down is drawn.
 */
package com.cv.mobile.m.settings.adapter.spinner;

import android.content.Context;
import android.database.DataSetObserver;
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

public class LanguageSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<String> lauguageList;//语言列表
    /**
     * Index of the highlighted drop-down entry; it defaults to the first row.
     */
    private int selectPosition = 0;

    public LanguageSpinnerAdapter(Context context) {
        this.context = context;
        lauguageList = new ArrayList<>();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 更新语言列表
     */
    public void updateDataList(List<String> evenCodes) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter; passing null makes addAll throw.
        lauguageList.clear();
        lauguageList.addAll(evenCodes);
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; the new highlight appears the next time rows are bound.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodler;
        // A recycled row carries its TextView in the view tag, which avoids another lookup. Text
        // colour and background are set on every bind because a recycled row still holds the
        // previous row's highlight.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.settings_item_spinner_setting_text, null);
            viewHodler = new ViewHolder();
            viewHodler.textView = (TextView) convertView.findViewById(R.id.pure_player_subs_list_item);
            viewHodler.textView.setGravity(Gravity.CENTER_HORIZONTAL);

            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }

        viewHodler.textView.setText(lauguageList.get(position));
        viewHodler.textView.setTextColor(position == selectPosition ? Color.WHITE :
                Color.GRAY);
        convertView.setBackgroundColor(position == selectPosition ? context.getResources()
                .getColor(R.color.c_ui_vod_focus_color) : context.getResources().getColor(R.color.transparent));
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    /**
     * Example: "en" becomes "EN". If it is not in the list, indexOf gives -1, which is clamped to
     * 0, so the first entry is chosen. A null code throws.
     */
    public int getPosition(String laguage) {
        int position = lauguageList.indexOf(laguage.toUpperCase());
        return Math.max(position, 0);
    }

    @Override
    public int getCount() {
        return lauguageList.size();
    }

    @Override
    public String getItem(int position) {
        return lauguageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = mInflater.inflate(R.layout.settings_item_spinner_setting_text, null);
        TextView tv = convertView.findViewById(R.id.pure_player_subs_list_item);
        String info = lauguageList.get(position);
        tv.setText(info);
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    class ViewHolder {
        public TextView textView;
    }

}
