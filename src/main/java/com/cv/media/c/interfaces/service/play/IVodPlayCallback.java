/*
 * Player events: the player is handed over, playback can start, it completes, or an error occurs.
 */
package com.cv.media.c.interfaces.service.play;

public interface IVodPlayCallback {
    void onCallBack(IVodPlayer player);
    void onVideoStart();  //视频可以播的回调
    void onComplete();
    void onError(Throwable e);
}
