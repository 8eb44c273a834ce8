/*
 * Supplies a spinner-style widget with seasons, formatting each as a localized title with a
 * two-digit season number. getView builds the collapsed view for the chosen season and
 * getDropDownView builds each row of the open list. The two use separate layouts and holders but
 * produce the same text. updateDataList replaces the seasons and requests a redraw, and ignores a
 * null argument.
 */
package com.cv.mobile.m.play.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.util.ArrayList;
import java.util.List;

public class DetailSeasonSpinnerAdapter extends BaseAdapter {

    private static final String TAG = DetailSeasonSpinnerAdapter.class.getSimpleName();

    /**
     * Season entries in display order; a position indexes this list directly.
     */
    private List<SeasonMeta> mSeasonMetas = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    public DetailSeasonSpinnerAdapter(Context ctx) {
        context = ctx;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Copies the elements of the given list; a null argument leaves the current seasons shown.
     */
    public void updateDataList(List<SeasonMeta> seasonMeta) {
        if (seasonMeta == null) {
            return;
        }

        mSeasonMetas.clear();
        mSeasonMetas.addAll(seasonMeta);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSeasonMetas.size();
    }

    @Override
    public SeasonMeta getItem(int position) {
        return mSeasonMetas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownViewHolder dropDownViewHolder = null;
        if (convertView == null) {
            // Inflated with no parent, so the root element's layout parameters are not applied.
            convertView = mInflater.inflate(R.layout.m_play_layout_detail_season_list_item, null);
            dropDownViewHolder = new DropDownViewHolder();
            dropDownViewHolder.seasonListItem  = convertView.findViewById(R.id.season_list_item);
            convertView.setTag(dropDownViewHolder);
        } else {
            dropDownViewHolder = (DropDownViewHolder) convertView.getTag();
        }

        SeasonMeta seasonMeta = mSeasonMetas.get(position);

        // Seasons below 10 get a leading zero: season 3 is passed as the string "03", while season
        // 12 is passed as the number 12. The template comes from ContextProvider's context, not
        // the adapter's own.
        String str_season = String.format(ContextProvider.getContext().getString(R.string.m_play_str_title_season),
                (seasonMeta.getSeason() < 10 ? "0" + seasonMeta.getSeason() : seasonMeta.getSeason()));
        dropDownViewHolder.seasonListItem.setText(str_season);

        return convertView;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.m_play_layout_detail_season_item_select, null);
            viewHolder = new ViewHolder();
            viewHolder.seasonTitle = convertView.findViewById(R.id.season_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // This view only ever shows the current choice, so it is always marked selected and any
        // selected-state styling in its layout applies.
        viewHolder.seasonTitle.setSelected(true);

        SeasonMeta seasonMeta = mSeasonMetas.get(position);
        // Same formatting as the drop-down rows, so the collapsed title matches the chosen entry
        // in the list.
        String str_season = String.format(
                ContextProvider.getContext().getString(R.string.m_play_str_title_season),
                (seasonMeta.getSeason() < 10 ? "0" + seasonMeta.getSeason() : seasonMeta.getSeason()));
        viewHolder.seasonTitle.setText(str_season);

        return convertView;
    }

    static class ViewHolder {
        TextView seasonTitle;
    }

    static class DropDownViewHolder {
        TextView seasonListItem;
    }

    public interface OnItemClickLitener {
        void onItemClick(SeasonMeta seasonMeta, int position);
    }
}
