/*
 * Names of the HomeSubPageView callback methods. The fragment passes them to notifyUIAction and
 * HomeSubPresenter.mapViewMethod matches on them, and each value equals its method's name.
 */
package com.cv.mobile.m.home.sub;

public final class HomeSubPageView_ViewCallBack {

    public static final String notifyUserTriggerRefresh = "notifyUserTriggerRefresh";

    public static final String notifyUserQuickToBrowseUp = "notifyUserQuickToBrowseUp";

    public static final String notifyUserFirstSightWhenContentExist = "notifyUserFirstSightWhenContentExist";

    public static final String notifyCloseToItemBottom = "notifyCloseToItemBottom";
    public static final String notifyToItemBottom = "notifyToItemBottom";

    public static final String notifyClickReload = "notifyClickReload";


}
