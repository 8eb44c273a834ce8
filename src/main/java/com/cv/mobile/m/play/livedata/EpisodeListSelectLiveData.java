/*
 * Holds the current episode-list selection (season, video, episode list and total count) as plain
 * fields on a MutableLiveData of Integer. Only the Integer value is observed: setData and the
 * setters store fields without notifying anyone. An observer that reads these fields when notified
 * sees whatever they held at that moment, so they must be set before the Integer value is set or
 * posted.
 */
package com.cv.mobile.m.play.livedata;

import androidx.lifecycle.MutableLiveData;

import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.c.meta.model.VideoMeta;

import java.util.List;

public class EpisodeListSelectLiveData extends MutableLiveData<Integer> {
    private SeasonMeta mSelectSeasonMeta;
    private VideoMeta mSelectVideoMeta;
    private List<VideoMeta> mSelectPlayEpisodes;
    private int mSelectEpisodesTotalCount;

    /**
     * Replaces all four selection fields in one call. The list is stored as the same reference the
     * caller passed, so later changes to that list show through getSelectPlayEpisodes.
     */
    public void setData(SeasonMeta electSeasonMeta, VideoMeta selectVideoMeta, List<VideoMeta> selectPlayEpisodes, int selectEpisodesTotalCount) {
        this.mSelectSeasonMeta = electSeasonMeta;
        this.mSelectVideoMeta = selectVideoMeta;
        this.mSelectPlayEpisodes = selectPlayEpisodes;
        this.mSelectEpisodesTotalCount = selectEpisodesTotalCount;
    }

    public SeasonMeta getSelectSeasonMeta() {
        return mSelectSeasonMeta;
    }

    public void setSelectSeasonMeta(SeasonMeta mSelectSeasonMeta) {
        this.mSelectSeasonMeta = mSelectSeasonMeta;
    }

    public VideoMeta getSelectVideoMeta() {
        return mSelectVideoMeta;
    }

    public void setSelectVideoMeta(VideoMeta mSelectVideoMeta) {
        this.mSelectVideoMeta = mSelectVideoMeta;
    }

    public List<VideoMeta> getSelectPlayEpisodes() {
        return mSelectPlayEpisodes;
    }

    public void setSelectPlayEpisodes(List<VideoMeta> mSelectPlayEpisodes) {
        this.mSelectPlayEpisodes = mSelectPlayEpisodes;
    }

    public int getSelectEpisodesTotalCount() {
        return mSelectEpisodesTotalCount;
    }

    public void setSelectEpisodesTotalCount(int mSelectEpisodesTotalCount) {
        this.mSelectEpisodesTotalCount = mSelectEpisodesTotalCount;
    }
}
