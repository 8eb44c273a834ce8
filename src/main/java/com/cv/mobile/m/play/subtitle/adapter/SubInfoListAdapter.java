/*
 * Lists subtitle files by filename and highlights the row whose id matches the current subtitle.
 * updateDataList replaces the backing list and the current item together, setCurrentSubtitleInfo
 * changes only the highlight, and both refresh the views.
 */
package com.cv.mobile.m.play.subtitle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.subtitle.model.PlaySubtitlesInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubInfoListAdapter extends BaseAdapter {

    private final static String TAG = SubInfoListAdapter.class.getSimpleName();

    private Context context;

    /**
     * Entries are copied into this list by updateDataList, so later changes to the caller's list
     * are not seen here.
     */
    private List<PlaySubtitlesInfo> subList;

    private LayoutInflater mInflater;

    private PlaySubtitlesInfo mCurrentSubtitleInfo;

    public SubInfoListAdapter(Context context) {
        this.context = context;
        subList = new ArrayList<>();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateDataList(List<PlaySubtitlesInfo> subList, PlaySubtitlesInfo currentSubtitleInfo) {
        // A null or empty list also clears the current item, so no row stays highlighted.
        if (subList != null && subList.size() > 0) {
            this.subList.clear();
            this.subList.addAll(subList);
            this.mCurrentSubtitleInfo = currentSubtitleInfo;
        } else {
            this.subList.clear();
            this.mCurrentSubtitleInfo = null;
        }
        this.notifyDataSetChanged();
    }

    public void setCurrentSubtitleInfo(PlaySubtitlesInfo mCurrentSubtitleInfo) {
        this.mCurrentSubtitleInfo = mCurrentSubtitleInfo;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return subList.size();
    }

    @Override
    public PlaySubtitlesInfo getItem(int position) {
        return subList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // Recycled rows carry their ViewHolder in the tag, which avoids repeating the findViewById
        // lookup.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.m_player_layout_sub_list_item, null);
            viewHolder  = new ViewHolder();
            viewHolder.subsListItem = (TextView)convertView.findViewById(R.id.subs_list_item);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        PlaySubtitlesInfo info = subList.get(position);
        // A null filename is formatted by %s as the text "null".
        String itemMsg = String.format(Locale.ENGLISH, "%s", info.getFilename());
        viewHolder.subsListItem.setText(itemMsg);

        // The highlight colour applies only when the current item has a non-empty id equal to this
        // row's id; every other row, including all rows when nothing is current, gets the other
        // colour.
        if (mCurrentSubtitleInfo != null && !TextUtils.isEmpty(mCurrentSubtitleInfo.getId()) && mCurrentSubtitleInfo.getId().equals(info.getId())){
            viewHolder.subsListItem.setTextColor(context.getResources().getColor(R.color.m_play_color_ffffff));
        }
        else{
            viewHolder.subsListItem.setTextColor(context.getResources().getColor(R.color.m_play_color_B3B3B4));
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView subsListItem;
    }
}
