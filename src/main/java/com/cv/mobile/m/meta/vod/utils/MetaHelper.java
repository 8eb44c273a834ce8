/*
 * Tells whether a video type is playable: true only for the eight listed EVideoType constants, and
 * false for null and every other type.
 */
package com.cv.mobile.m.meta.vod.utils;

import com.cv.media.c.server.model.EVideoType;

public class MetaHelper {

    public static boolean isPlayable(EVideoType videoType) {
        return videoType == EVideoType.EPISODE
                || videoType == EVideoType.MOVIE
                || videoType == EVideoType.SERIES
                || videoType == EVideoType.SEASON
                || videoType == EVideoType.DOCUMENTARY
                || videoType == EVideoType.SHORT
                || videoType == EVideoType.VIDEO
                || videoType == EVideoType.TV_SPECIAL
                ;
    }
}
