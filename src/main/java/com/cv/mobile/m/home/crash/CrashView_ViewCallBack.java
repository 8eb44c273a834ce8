/*
 * Holds the names of CrashView's @ViewCallback methods as string constants, so
 * CrashPresenter.mapViewMethod can switch on them; each value equals its field name.
 */
package com.cv.mobile.m.home.crash;

public final class CrashView_ViewCallBack {
    public static final String notifyClickCopyErrorDetail = "notifyClickCopyErrorDetail";
    public static final String notifyClickRestart = "notifyClickRestart";
    public static final String notifyClickFeedBack = "notifyClickFeedBack";
    public static final String notifyClickUpdate = "notifyClickUpdate";
    public static final String notifyClickSeeError = "notifyClickSeeError";
}
