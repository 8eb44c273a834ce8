package com.cv.mobile.c.player;

/**
 * Lets the player ask whether to mute and report status changes together with the mute state.
 */
public interface OnMediaPlayerCallback {

    // 是否需要静音
    boolean isNeedMute();

    // mute : 对应的分别表示 静音 和 非静音 状态
    void onStatusChange(int status, boolean mute);
}
