/*
 * Holds the name of each callback method of WaterFallPageView as a string constant, and each value
 * equals its method's name. Code that raises a callback by name, as notifyUIAction calls do, can
 * use these constants instead of typing the string by hand.
 */
package com.cv.mobile.m.home.sub.waterfall;

public final class WaterFallPageView_ViewCallBack {
public static final String notifyClickItem = "notifyClickItem";
public static final String notifyClickMore = "notifyClickMore";
public static final String notifyUserSawBanner = "notifyUserSawBanner";
public static final String notifyUserSawColumnEntirely = "notifyUserSawColumnEntirely";
public static final String notifyUserSawAdEntirely = "notifyUserSawAdEntirely";
public static final String notifyUserBrowseContentsOneTime = "notifyUserBrowseContentsOneTime";
public static final String notifyUserFocusColumn = "notifyUserFocusColumn";
public static final String notifyUserWatchBannerVideoProgress = "notifyUserWatchBannerVideoProgress";
public static final String notifyUserClickBannerSoundIcon = "notifyUserClickBannerSoundIcon";
public static final String notifyUserStartWatchBannerVideo = "notifyUserStartWatchBannerVideo";
public static final String notifyUserFinishWatchBannerVideo = "notifyUserFinishWatchBannerVideo";
}
