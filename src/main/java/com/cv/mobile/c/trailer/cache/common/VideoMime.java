package com.cv.mobile.c.trailer.cache.common;

/**
 * Alternative content-type spellings for M3U8 playlists; they are separate plain strings, so a
 * match test must compare against each one.
 */
public class VideoMime {
    public static final String MIME_TYPE_M3U8_1 = "application/vnd.apple.mpegurl";
    public static final String MIME_TYPE_M3U8_2 = "application/x-mpegurl";
    public static final String MIME_TYPE_M3U8_3 = "vnd.apple.mpegurl";
    public static final String MIME_TYPE_M3U8_4 = "applicationnd.apple.mpegurl";
    public static final String MIME_TYPE_M3U8_5 = "audio/x-mpegurl";
}
