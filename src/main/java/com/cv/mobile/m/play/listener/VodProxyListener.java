/*
 * Callbacks for VOD proxy events and getters for the host. The events cover buffering, loading
 * percent, aspect ratio, unstreamable media, start-up, the result of fetching the play URL,
 * preload status and stat text. The getters let the host supply start-up info, a tracking listener
 * and the player cache time.
 */
package com.cv.mobile.m.play.listener;

import com.cv.media.c.proxy.proxy.mptproxy.VodTrackingListener;
import com.cv.mobile.m.play.metric.StartUpPlayInfo;

public interface VodProxyListener {

    void onBufferingState(String filePath, int percent, long afterMills);

    void onLoadingPercent(int percent);

    void onDisplayAspectRatio(double displayAspectRatio, int sarNum, int sarDen);

    void onUnstreamable();

    StartUpPlayInfo getStartUpPlayInfo();

    void onStartUpInfo();

    void onGetPlayUrlEnd(String url, String cost, String errorCode, String errorMsg);

    void onPreloadUpdate(int retSta);

    void updateMptStatView(String text);

    VodTrackingListener getVodTrackingListener();

    int getPlayerCacheTime();
    
}
