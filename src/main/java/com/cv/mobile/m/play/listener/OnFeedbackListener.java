package com.cv.mobile.m.play.listener;

import com.cv.media.c.subtitle.model.PlaySubtitlesInfo;
import com.cv.mobile.m.play.model.PlayIssueInfo;

/**
 * Supplies playback and subtitle context to the feedback page.
 */
public interface OnFeedbackListener {

    /**
     * Subtitle file url provider
     */
    String onSubtitleUrl();

    /**
     * load current subtitle info
     */
    PlaySubtitlesInfo getCurrentSubInfo();

    /**
     * load video and resource info
     */
    PlayIssueInfo getPlayIssueInfo();

    /**
     * close feedback page
     */
    void onClose();
}
