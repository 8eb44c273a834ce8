/*
 * Feeds a spinner with subtitle files numbered from 1, using one layout for the closed view and
 * another for the dropdown rows. Both views show the same text and decide the same way whether to
 * show a logo. The logo is hidden when no video duration is known; otherwise it shows when the
 * subtitle is marked CHRONOS or its video duration is within a threshold of the playing one. The
 * threshold comes from stored preferences and defaults to 300, and isSubtitleOn enables or
 * disables the text.
 */
package com.cv.mobile.m.play.subtitle.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cv.media.aar.R;
import com.cv.media.c.subtitle.model.PlaySubtitlesInfo;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.c.ui.textview.RegularTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubSpinnerAdapter extends BaseAdapter {

    private final static String TAG = SubSpinnerAdapter.class.getSimpleName();

    private Context context;

    private List<PlaySubtitlesInfo> subList;

    private LayoutInflater mInflater;

    private boolean isSubtitleOn = true;

    /**
     * -1 means the duration is unknown, which hides the logo in every row.
     */
    private long duration = -1;

    /**
     * Read once in the constructor, so later preference changes don't reach an existing adapter.
     */
    private long recommendedCaptionThreshold;

    public SubSpinnerAdapter(Context context, long duration) {
        subList = new ArrayList<>();
        this.context = context;
        this.duration = duration;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        recommendedCaptionThreshold = CommonPreference.getInstance().getLong(
                "key_recommended_caption_threshold", 300);
    }

    /**
     * Always clears first, so a null or empty list leaves the spinner with no items.
     */
    public void updateDataList(List<PlaySubtitlesInfo> subList) {
        this.subList.clear();
        if (subList != null && subList.size() > 0) {
            this.subList.addAll(subList);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.m_play_layout_sub_spinner_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imgValorLogo = (ImageView) convertView.findViewById(R.id.img_valor_logo);
            viewHolder.textView = (RegularTextView) convertView.findViewById(R.id.subs_spinner_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PlaySubtitlesInfo info = subList.get(position);
        // Display numbers start at 1; for example, position 0 with file "en.srt" shows "1 :
        // en.srt".
        String itemMsg = String.format(Locale.ENGLISH, "%d : %s", position + 1, info.getFilename());

        if (duration == -1) {
            viewHolder.imgValorLogo.setVisibility(View.GONE);
        } else {
            // Units follow whatever duration and getVideoDuration use; for example, 5400 against
            // 5200 gives 200, below the default 300, so the logo shows.
            long difference = Math.abs(this.duration - info.getVideoDuration());
            String captionRecommend = info.getSubtitleRecommend();
            // Calling equalsIgnoreCase on the literal handles a null recommendation without
            // throwing, and a CHRONOS mark shows the logo whatever the difference.
            if (!"CHRONOS".equalsIgnoreCase(captionRecommend)
                    && difference >= recommendedCaptionThreshold) {
                viewHolder.imgValorLogo.setVisibility(View.GONE);

            } else {
                viewHolder.imgValorLogo.setVisibility(View.VISIBLE);

            }
        }

        viewHolder.textView.setText(itemMsg);

        // When subtitles are off the text is disabled, not hidden; setSubtitleOn doesn't notify,
        // so rows change on the next redraw.
        viewHolder.textView.setEnabled(isSubtitleOn);

        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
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


    /**
     * Holder for the closed view, kept as a field and replaced on each getView call;
     * getDropDownView uses a local holder instead.
     */
    private ViewHolder mViewHoder;


    /**
     * Closed view with the same content as a dropdown row, but inflated from the title layout and
     * using a different text view id.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            mViewHoder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.m_play_layout_sub_list_title_item, null);
            mViewHoder.imgValorLogo = (ImageView) convertView.findViewById(R.id.img_valor_logo);
            mViewHoder.textView = (RegularTextView) convertView.findViewById(R.id.pure_player_subs_list_item);
            convertView.setTag(mViewHoder);
        } else {
            mViewHoder = (ViewHolder) convertView.getTag();
        }


        PlaySubtitlesInfo info = subList.get(position);
        String itemMsg = String.format(Locale.ENGLISH, "%d : %s", position + 1, info.getFilename());

        if (duration == -1) {
            mViewHoder.imgValorLogo.setVisibility(View.GONE);
        } else {
            long difference = Math.abs(this.duration - info.getVideoDuration());
            String captionRecommend = info.getSubtitleRecommend();
            if (!"CHRONOS".equalsIgnoreCase(captionRecommend)
                    && difference >= recommendedCaptionThreshold) {
                mViewHoder.imgValorLogo.setVisibility(View.GONE);

            } else {
                mViewHoder.imgValorLogo.setVisibility(View.VISIBLE);
            }
        }

        mViewHoder.textView.setText(itemMsg);

        mViewHoder.textView.setEnabled(isSubtitleOn);

        return convertView;
    }

    public void setSubtitleOn(boolean subtitleOn) {
        isSubtitleOn = subtitleOn;
    }

    static class ViewHolder {
        public RegularTextView textView;
        public ImageView imgValorLogo;
    }
}
