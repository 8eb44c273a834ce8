/*
 * Lists six play-type constants; the enum holds no values or behaviour.
 */
package com.cv.mobile.m.settings.route;

/**
 * 播放方式
 */
public enum MediaPlayType {

    MPQ_CDN,
    MPQ_FORCE,
    MPQ,
    MPT_CDN,
    MPT_FORCE,
    MPT
}
