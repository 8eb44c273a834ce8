/*
 * Callback contract for a video detail fetch: single result, multi result, or an error with a
 * message.
 */
package com.cv.mobile.m.play.sla;

import com.cv.media.c.meta.model.VideoMeta;

public interface VideoDetailResponder {
    void onResponseSingle(VideoMeta detailMeta);
    void onResponseMulti(VideoMeta detailMeta);
    void onResponseError(Throwable t, String msg);
}
