/*
 * Mutable, Serializable bean for one subtitle choice; every field has a getter and a setter, and
 * no value is checked.
 */
package com.cv.media.c.subtitle.model;

import java.io.Serializable;

/**
 * One subtitle file offered for the playing video.
 */
public class PlaySubtitlesInfo implements Serializable {
    /**
     * Fields stay null or 0 until set.
     */
    private String id;
    private String filename;
    private String language;
    /** duration of the video the subtitle was timed for, in the unit the player reports */
    private long videoDuration;
    /** who recommends it, e.g. "CHRONOS" */
    private String subtitleRecommend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Stored as given, with no check against the configured subtitle languages.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    /**
     * No unit conversion happens here; the value is kept exactly as passed.
     */
    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getSubtitleRecommend() {
        return subtitleRecommend;
    }

    public void setSubtitleRecommend(String subtitleRecommend) {
        this.subtitleRecommend = subtitleRecommend;
    }
}
