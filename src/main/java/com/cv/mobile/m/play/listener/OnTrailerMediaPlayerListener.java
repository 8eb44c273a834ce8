/*
 * Callbacks for a trailer player: IMediaPlayer lifecycle events (prepared, info, error,
 * completion), seek results, and skip and close actions.
 */
package com.cv.mobile.m.play.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface OnTrailerMediaPlayerListener {
    void onCompletion(IMediaPlayer mediaPlayer);

    /**
     * Gets the requested seek target together with the position actually reached.
     */
    void onSeekCompleted(long seekToTimeMill, long finalPos);

    void onError(IMediaPlayer mediaPlayer, int errorType, int extra);

    void onPrepared(IMediaPlayer mediaPlayer);

    void onInfo(IMediaPlayer mediaPlayer, int what, int extra, String errorMessage);

    void onSkip(String skipInfo);

    void onClose();
}
