/*
 * Control surface of an embedded player: pause, resume and stop, URL and source setup, trailer
 * data, state queries, seeking and muting.
 */
package com.cv.media.c.interfaces.service.play;

import androidx.annotation.NonNull;

import com.cv.media.c.server.model.TrailerInfo;

public interface IVodPlayer {
    void resume();
    void pause();
    void stop();
    void setUrl(String url);
    void setSourceAndKey(String source, String key);
    void setTrailerInfo(@NonNull TrailerInfo trailerInfo);

    boolean isInPlaybackState();
    boolean isPlaying();
    boolean isPaused();
    /**
     * The argument is a position in milliseconds.
     */
    void seekTo(long milliseconds);
    long getDuration();
    long getCurrentPosition();

    void setNeedMute(boolean needMute);//是否需要静音

}
