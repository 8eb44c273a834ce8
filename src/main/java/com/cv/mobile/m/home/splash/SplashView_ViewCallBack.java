/*
 * Holds one string constant for each of the eight @ViewCallback methods in SplashView, and each
 * value equals that method's name. Renaming a callback method therefore means changing its
 * matching constant too.
 */
package com.cv.mobile.m.home.splash;

public final class SplashView_ViewCallBack {
    public static final String notifyClickPermissionFailedConfirm = "notifyClickPermissionFailedConfirm";
    public static final String notifyClickStorageLessConfirm = "notifyClickStorageLessConfirm";
    public static final String notifyClickStorageLessIgnore = "notifyClickStorageLessIgnore";
    public static final String notifyClickSkipAd = "notifyClickSkipAd";
    public static final String notifyClickNoNetConfirm = "notifyClickNoNetConfirm";
    public static final String notifyClickWatchOffline = "notifyClickWatchOffline";
    public static final String notifyClickNoNetIgnore = "notifyClickNoNetIgnore";
    public static final String notifyUserSawAd = "notifyUserSawAd";
}
