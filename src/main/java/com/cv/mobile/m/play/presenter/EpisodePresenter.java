/*
 * Leanback presenter that shows each VideoMeta as an episode card. The card holds an "S…E…" title
 * and the release date, and its language row is always hidden. onCreateViewHolder inflates the
 * layout, and EpisodeViewHolder caches its child views once. onBindViewHolder fills a possibly
 * reused holder and puts a click listener on the card root. That listener passes the view and the
 * episode to the single OnItemClickListener, which is read at click time, so it can be registered
 * after binding.
 */
package com.cv.mobile.m.play.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.cv.media.aar.R;
import com.cv.media.c.meta.model.VideoMeta;

public class EpisodePresenter extends Presenter {
    private static final String TAG = EpisodePresenter.class.getSimpleName();

    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public EpisodePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.m_play_layout_episode, parent, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        EpisodeViewHolder mViewHolder = (EpisodeViewHolder) viewHolder;

        final VideoMeta videoMeta = (VideoMeta) item;

        // The numbers are joined as returned, with no zero padding; season 2, episode 5 gives
        // "S2E5".
        mViewHolder.episodeTitle.setText("S" + videoMeta.getSeason() + "E" + videoMeta.getEpisode());
        mViewHolder.episodeReleaseDate.setText(videoMeta.getReleaseDate());

        // Hidden on every bind, so the subtitle and audio language views found in the holder are
        // never filled by this presenter.
        mViewHolder.layoutEpisodeLang.setVisibility(View.GONE);

        // Captures this bind's videoMeta, and a later bind of the same recycled view replaces the
        // listener.
        mViewHolder.episodeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before a listener is registered are ignored.
                if(null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(view, videoMeta);
                }
            }
        });
    }

    /**
     * Nothing to release; the next bind overwrites the texts and the listener.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, VideoMeta videoMeta);
    }


    public static class EpisodeViewHolder extends Presenter.ViewHolder {

        public TextView episodeTitle;
        public TextView episodeReleaseDate;
        public View episodeRoot;

        public LinearLayout layoutEpisodeLang;
        public TextView episodeSubtitleLang;
        public TextView episodeAudioLang;

        public EpisodeViewHolder(View view) {
            super(view);

            episodeTitle = (TextView) view.findViewById(R.id.episode_title);
            episodeReleaseDate = (TextView) view.findViewById(R.id.episode_releaseDate);
            episodeRoot = (View) view.findViewById(R.id.episode_root);

            // These three views are cached even though binding only hides their row.
            layoutEpisodeLang = (LinearLayout) view.findViewById(R.id.layout_episode_lang);
            episodeSubtitleLang = (TextView) view.findViewById(R.id.episode_subtitle_lang);
            episodeAudioLang = (TextView) view.findViewById(R.id.episode_audio_lang);
        }
    }
}
