package com.cv.media.c.config.model;

/**
 * Declaration order fixes ordinal(); append new types at the end.
 */
public enum ENoticeType {
    //系统公告
    NOTICE,
    //缓冲广告
    AD_BUFFER,
    //暂停广告
    AD_PAUSE,
    //待机广告
    AD_SCREENSAVER,
    //播放前广告
    AD_BEFORE_PLAY,
    FIRST_SCREEN,
    PLAY_ADVERTISEMENT
}
