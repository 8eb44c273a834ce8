/*
 * Finds the local file the proxy cache holds for a trailer. The single instance hands
 * VideoProxyCacheManager both the raw URL and the video key taken from it, so a trailer is found
 * whether it was cached under its full address or under its key.
 */
package com.cv.media.c.trailer.trailercache;

import android.text.TextUtils;

import com.cv.media.c.trailer.youtube.YouTubeData;
import com.cv.mobile.c.trailer.cache.VideoProxyCacheManager;

/**
 * Finds the cached file of a trailer given the way the app names it: its play URL, a video-site
 * address or a bare key. The files are the ones the local proxy cache keeps.
 */
public class TrailerCacheManager {

    private static final TrailerCacheManager INSTANCE = new TrailerCacheManager();

    private TrailerCacheManager() {
    }

    public static TrailerCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The local path of the fully cached trailer, or "" when there is none.
     */
    public String loadTrailerCachePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // For an address that is not a YouTube link the key is the URL itself, so both lookup
        // arguments are the same string.
        return VideoProxyCacheManager.getInstance().findCachePath(url, YouTubeData.getYoutubeWebKey(url));
    }
}
