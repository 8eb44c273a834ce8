/*
 * Feeds a dropdown of suggestions where each row shows a shared prefix followed by one list item;
 * for example, prefix "ab" and item "cd" give "abcd". updateDataList replaces the items and
 * refreshes the view. The filter ignores the typed constraint and always returns the whole current
 * list, so the actual narrowing is left to whoever calls updateDataList.
 */
package com.cv.mobile.c.ui.edittext;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cv.media.aar.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerEditAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private LayoutInflater mInflater;
    private String startText;
    private List<String> lauguageList = new ArrayList<>();

    public SpinnerEditAdapter(Context context) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null or empty prefix clears the list without storing the prefix, so the dropdown empties;
     * otherwise list must be non-null.
     */
    public void updateDataList(String startText, List<String> list) {
        lauguageList.clear();
        if (!TextUtils.isEmpty(startText)) {
            this.startText = startText;
            lauguageList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = lauguageList;
                results.count = lauguageList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The count is zero when the last updateDataList call had an empty prefix or an
                // empty list.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public int getCount() {
        return lauguageList.size();
    }

    /**
     * Returns the same prefixed text the row shows, so a picked suggestion yields the full string.
     */
    @Override
    public String getItem(int position) {
        return startText + lauguageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Rows are inflated only when no recycled view is given; on reuse, the ViewHolder tag
        // saves the view lookup.
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.c_ui_item_spinner_edit_text, null);
            viewHolder = new ViewHolder();

            viewHolder.textView = (TextView) convertView.findViewById(R.id.list_item);
            viewHolder.textView.setGravity(Gravity.LEFT);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String title = lauguageList.get(position);
        viewHolder.textView.setText(startText + title);
        return convertView;
    }

    class ViewHolder {
        public TextView textView;
    }
}
