/*
 * A listener the play engine calls once per startup step. All but two methods take no arguments,
 * so the call itself is the whole message. A Java interface without default methods, every
 * implementer must provide each method, even those it ignores.
 */
package com.cv.media.c.proxy.proxy.mptproxy;

import com.cv.mobile.m.settings.route.MediaPlayType;

/**
 * Steps the play engine reports while it starts a stream; the listener turns them into SLA events.
 */
public interface VodTrackingListener {

    /**
     * A named engine event, "name" or "name=value".
     */
    void onTracking_getEventFromEngine(String eventParam);

    /**
     * Passes the MediaPlayType of the stream being started.
     */
    void onTracking_playType(MediaPlayType playType);

    void onTracking_startPlaybackEnd();

    void onTracking_setParamForEngine();

    void onTracking_requestVodInfoToPlay();

    void onTracking_requestPlayIndexFile();

    void onTracking_requestPlayIndexFileEnd();

    void onTracking_getEventFrontInfoToPlay();

    void onTracking_startVodChannel();

    void onTracking_setChannelState();

    void onTracking_initEngineProxyBuffer();

    void onTracking_requestPlayIndexFileForMptCDN();

    void onTracking_requestDataByBlockName();

    void onTracking_requestData();

    void onTracking_requestLocalData();

    void onTracking_requestDownloadData();

    void onTracking_requestM3U8();

    void onTracking_pushM3U8End();

    void onTracking_requestFirstData();

    void onTracking_setVideoUrlToPlayer();

    void onTracking_getFirstBlockDataFromEngine();

    void onTracking_startPushDataToPlayer();

    void onTracking_invalidParam();

    void onTracking_noExistParam();

    void onTracking_startChannel();
}
