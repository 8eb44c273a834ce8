/*
 * Read-only record pairing a season number with its meta id and how many episodes it holds.
 */
package com.cv.media.c.meta.model;

/**
 * One season of a series.
 */
public class SeasonMeta {
    private long metaId;
    private int season;
    private int episodeCount;

    public long getMetaId() {
        return metaId;
    }

    public int getSeason() {
        return season;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }
}
