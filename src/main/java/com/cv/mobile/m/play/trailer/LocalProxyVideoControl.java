/*
 * Keeps the cache source id of one trailer at a time and forwards start, pause, resume, seek and
 * release to VideoProxyCacheManager under that id. Cache events come back as messages on a
 * main-looper handler passed in at start. The handler logs them or writes percent and speed into
 * the player's loading box. Starting a different id releases the previous task first. Releasing
 * clears the id and drops any queued messages, so stale progress never reaches the player.
 */
package com.cv.mobile.m.play.trailer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cv.media.lib.log.Logger;
import com.cv.mobile.c.trailer.cache.VideoProxyCacheManager;
import com.cv.mobile.c.trailer.cache.common.ProxyMessage;
import com.cv.mobile.c.trailer.cache.common.VideoParams;

import java.util.Locale;
import java.util.Map;

/**
 * Ties a TrailerMediaPlayer to the local proxy-cache task of the trailer it plays: starts, pauses,
 * resumes, moves and releases the download with the player and shows its progress in the
 * player's loading box.
 */
public class LocalProxyVideoControl {

    private static final String TAG = LocalProxyVideoControl.class.getSimpleName();

    private final TrailerMediaPlayer mPlayer;
    /**
     * Null until the first start and again after a release. Every forwarding method does nothing
     * while it is null.
     */
    private String mSourceId;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Percent and speed arrive in a Map in msg.obj. With anything else, params stays null
            // and the progress messages are ignored.
            Map<?, ?> params = msg.obj instanceof Map ? (Map<?, ?>) msg.obj : null;
            switch (msg.what) {
                case ProxyMessage.MSG_VIDEO_PROXY_START:
                    Logger.i(TAG, "cache start %s", mSourceId);
                    break;
                case ProxyMessage.MSG_VIDEO_PROXY_PROGRESS:
                case ProxyMessage.MSG_VIDEO_PROXY_COMPLETED:
                    if (params != null) {
                        Object percent = params.get(VideoParams.PERCENT);
                        Object speed = params.get(VideoParams.SPEED);
                        if (percent instanceof Float) {
                            // Formatted with no decimals, so 42.6 shows as "43%".
                            mPlayer.setLoadingPercent(String.format(Locale.US, "%.0f%%", (Float) percent));
                        }
                        // Speed is written only for progress messages, so a completed message
                        // leaves the last speed text untouched.
                        if (speed instanceof Float && msg.what == ProxyMessage.MSG_VIDEO_PROXY_PROGRESS) {
                            mPlayer.setLoadingSpeed(formatSpeed((Float) speed));
                        }
                    }
                    break;
                case ProxyMessage.MSG_VIDEO_PROXY_FORBIDDEN:
                    Logger.i(TAG, "not cached, played from its address: %s", mSourceId);
                    break;
                case ProxyMessage.MSG_VIDEO_PROXY_ERROR:
                    Logger.e(TAG, "cache error %s (code %d)", mSourceId, msg.arg1);
                    break;
            }
        }
    };

    public LocalProxyVideoControl(TrailerMediaPlayer player) {
        mPlayer = player;
    }

    /**
     * Starts caching url under sourceId (the one the player's proxy URL names); a trailer that was
     * being cached before is released. extra is not used.
     */
    public void startRequestVideoInfo(String sourceId, String url, Map<String, String> headers,
                                      Map<String, Object> extra) {
        // Requesting the same id again keeps its task. A different id releases the old task before
        // the new one starts.
        if (mSourceId != null && !mSourceId.equals(sourceId)) {
            releaseLocalProxyResources();
        }
        mSourceId = sourceId;
        // mHandler goes to the cache manager along with the id, and it is where the messages
        // handled above arrive.
        VideoProxyCacheManager.getInstance().startRequestVideoInfo(sourceId, url, headers, mHandler);
    }

    public void resumeLocalProxyTask() {
        if (mSourceId != null) {
            VideoProxyCacheManager.getInstance().resumeTask(mSourceId);
        }
    }

    public void pauseLocalProxyTask() {
        if (mSourceId != null) {
            VideoProxyCacheManager.getInstance().pauseTask(mSourceId);
        }
    }

    /**
     * position is the player position (ms) about to be sought to.
     */
    public void seekToCachePosition(long position) {
        // The cache takes a fraction of the whole file, so 90000 ms of a 360000 ms video gives
        // 0.25. With a duration of 0 or less, meaning not yet known, nothing is sent, which also
        // avoids dividing by zero.
        long duration = mPlayer.getDuration();
        if (mSourceId != null && duration > 0) {
            VideoProxyCacheManager.getInstance().seekToCachePosition(mSourceId, position / (float) duration);
        }
    }

    public void releaseLocalProxyResources() {
        if (mSourceId != null) {
            VideoProxyCacheManager.getInstance().releaseTask(mSourceId);
            mSourceId = null;
        }
        // Runs even when no task is held, so messages still queued from a task released earlier
        // are dropped too.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * From 1 MiB/s up, the speed shows one decimal in MB/s; below that, whole KB/s. 1572864 gives
     * "1.5 MB/s" and 51200 gives "50 KB/s".
     */
    private static String formatSpeed(float bytesPerSecond) {
        if (bytesPerSecond >= 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB/s", bytesPerSecond / (1024 * 1024));
        }
        return String.format(Locale.US, "%.0f KB/s", bytesPerSecond / 1024);
    }
}
