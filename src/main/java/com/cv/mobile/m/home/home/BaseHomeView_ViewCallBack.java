/*
 * Holds one string constant for each `@ViewCallback` method in `BaseHomeView`, fifteen in all.
 * Each constant equals its method's name, so code can refer to a callback without a bare literal.
 * Adding, removing or renaming a hook in `BaseHomeView` needs the same change here, or the names
 * stop matching.
 */
package com.cv.mobile.m.home.home;

final public class BaseHomeView_ViewCallBack {
    public static final String onClickRefresh = "onClickRefresh";
    public static final String onClickMediaColumnBar = "onClickMediaColumnBar";
    public static final String onClickTTIdSearchConfirm = "onClickTTIdSearchConfirm";
    public static final String onClickNoNetConfirm = "onClickNoNetConfirm";
    public static final String onClickMsgIcon = "onClickMsgIcon";
    public static final String onClickAdmin = "onClickAdmin";
    public static final String onClickTTIdSearchMediaDetail = "onClickTTIdSearchMediaDetail";
    public static final String onClickMessageIcon = "onClickMessageIcon";
    public static final String onClickSearchTab = "onClickSearchTab";
    public static final String onClickBackToTop = "onClickBackToTop";
    public static final String onSwitchPageInContent = "onSwitchPageInContent";
    public static final String onFocusOnFirstColumnItem = "onFocusOnFirstColumnItem";
    public static final String notifyUserAttractedByContentAfterSwitchToCurrentPage = "notifyUserAttractedByContentAfterSwitchToCurrentPage";
    public static final String onClickDebugUIMode = "onClickDebugUIMode";
    public static final String onClickDebugOp = "onClickDebugOp";
}
