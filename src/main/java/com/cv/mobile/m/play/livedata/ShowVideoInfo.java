/*
 * Mutable holder for two boolean flags, cache download and opened-from-episode-list, both false
 * until their setters are called.
 */
package com.cv.mobile.m.play.livedata;

public class ShowVideoInfo {
    private boolean isCacheDownload;
    private boolean isFromEpisodeList;

    public boolean isCacheDownload() {
        return isCacheDownload;
    }

    public void setCacheDownload(boolean cacheDownload) {
        isCacheDownload = cacheDownload;
    }

    public boolean isFromEpisodeList() {
        return isFromEpisodeList;
    }

    public void setFromEpisodeList(boolean fromEpisodeList) {
        isFromEpisodeList = fromEpisodeList;
    }
}
