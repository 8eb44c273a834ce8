/*
 * Distinguishes backdrops shown during playback from those shown on pause.
 */
package com.cv.mobile.m.play.backdrop;

/**
 * 迭图类型
 */
public enum EnumBackdropType {
    PLAY_BACKDROP,                  //-播放时迭图
    PLAY_PAUSE_AD_BACKDROP;         //-暂停时迭图
}
