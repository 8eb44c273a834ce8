package com.cv.mobile.c.trailer.cache.common;

/**
 * Integer codes that separate M3U8, live M3U8 and other video types.
 */
public class VideoType {
    public static final int M3U8_TYPE = 1;
    public static final int OTHER_TYPE = 2;
    public static final int M3U8_LIVE_TYPE = 3;
}
