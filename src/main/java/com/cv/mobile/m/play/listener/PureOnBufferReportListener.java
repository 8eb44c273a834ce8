package com.cv.mobile.m.play.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Reports each buffering episode as a start and a matching end.
 */
public interface PureOnBufferReportListener {
    void onBufferingStart(IMediaPlayer mediaPlayer);

    /**
     * @param mediaPlayer the mediaPlayer report the info
     * @param isSuccess   whether buffering succeeded
     * @param startTime   the time when the player is ready to buffer.
     * @param endTime     the time when the player is ready or an error is triggered.
     * @param startPos    the position when the player is ready to buffer.
     * @param endPos      the position when buffering ends.
     * @param errorType   0 for success.
     */
    void onBufferingEnd(IMediaPlayer mediaPlayer, boolean isSuccess, long startTime, long endTime,
        long startPos, long endPos, long errorType);
}
