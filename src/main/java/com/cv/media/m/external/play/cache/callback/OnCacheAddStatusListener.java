/*
 * The callback through which CacheManager.addCache reports, synchronously, whether a download was
 * queued.
 */
package com.cv.media.m.external.play.cache.callback;

/**
 * Result of adding a video to the offline cache; code says why it failed
 * (CacheManager.CODE_*).
 */
public interface OnCacheAddStatusListener {
    void onSuccess();

    void onFail(int code);
}
