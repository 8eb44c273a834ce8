/*
 * Result of an episode query: success delivers the page index, seasons, videos, selection hints
 * and current season, and failure carries no detail.
 */
package com.cv.mobile.m.play.listener;

import com.cv.media.c.meta.model.SeasonMeta;
import com.cv.media.c.meta.model.VideoMeta;

import java.util.List;

public interface QueryEpisodeListener {
    void onSuccess(int pageIndex, List<SeasonMeta> seasons, List<VideoMeta> videos, boolean isChangeToFirst, int videoIndex, SeasonMeta currentSeason);

    void onFail();
}
