package com.cv.mobile.c.trailer.cache.common;

/**
 * Integer codes 1 to 5 for video proxy messages: error, forbidden, start, progress and completed.
 */
public class ProxyMessage {
    public static final int MSG_VIDEO_PROXY_ERROR = 1;
    public static final int MSG_VIDEO_PROXY_FORBIDDEN = 2;
    public static final int MSG_VIDEO_PROXY_START = 3;
    public static final int MSG_VIDEO_PROXY_PROGRESS = 4;
    public static final int MSG_VIDEO_PROXY_COMPLETED = 5;
}
