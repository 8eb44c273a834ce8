/*
 * Lists a video's episodes, each row showing the episode and title, an optional release date and
 * an icon for whether a resource is linked. updateDataList refills the episode list and records
 * the video id, and getView binds one row per position. Rows are recycled through a ViewHolder
 * kept in each view's tag.
 */
package com.cv.mobile.m.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.lib.ui.text.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends BaseAdapter {

    /**
     * Stays -1 until a non-empty list arrives; a null or empty update leaves the previous id in
     * place.
     */
    private long mVideoId = -1;
    private List<VideoMeta> mEpisodes;
    private Context context;

    class ViewHolder {
        public MarqueeTextView titleText;
        public TextView releaseText;
        public ImageView statusIv;
    }

    private LayoutInflater inflater;

    public TextAdapter(Context context) {
        this.context = context;
        this.mEpisodes = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is cleared first, so a null or empty argument empties the adapter;
     * notifyDataSetChanged runs in every case.
     */
    public void updateDataList(List<VideoMeta> episodeList, long videoId) {
        mEpisodes.clear();
        if (episodeList != null && episodeList.size() > 0) {
            mVideoId = videoId;
            mEpisodes.addAll(episodeList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<VideoMeta> getDataList() {
        return this.mEpisodes;
    }

    @Override
    public int getCount() {
        return mEpisodes.size();
    }

    @Override
    public VideoMeta getItem(int position) {
        if (position >= 0 && position < mEpisodes.size()) {
            return mEpisodes.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        VideoMeta episode = mEpisodes.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.m_play_layout_detail_episode_list_item, null);
            viewHolder.titleText = (MarqueeTextView) convertView.findViewById(R.id.episode_item_title);
            viewHolder.releaseText = (TextView) convertView.findViewById(R.id.episode_item_releaseDate);
            viewHolder.statusIv = (ImageView) convertView.findViewById(R.id.episode_item_status_iv);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Joins episode and title with one space, so episode 3 titled "Pilot" shows as "3 Pilot".
        viewHolder.titleText.setText(episode.getEpisode() + " " + episode.getTitle());

        // set release date
        if (episode.getReleaseDate() != null) {
            // Shown only for a non-null date; an empty string still leaves the view visible but
            // blank.
            viewHolder.releaseText.setVisibility(View.VISIBLE);
            viewHolder.releaseText.setText(episode.getReleaseDate());
        } else {
            viewHolder.releaseText.setVisibility(View.GONE);
        }

        // resource availability icon
        if (episode.getLinked() == 1) {
            // Used only when linked is exactly 1; 0 or any other value falls to the no-resource
            // icon below.
            viewHolder.statusIv.setBackground(context.getResources().getDrawable(R.drawable.m_play_ic_resource_exist));
        } else {
            viewHolder.statusIv.setBackground(context.getResources().getDrawable(R.drawable.m_play_ic_no_resource));
        }

        // Set on every bind so a newly inflated row carries its holder for the getTag lookup when
        // it is reused.
        convertView.setTag(viewHolder);
        return convertView;
    }

}
