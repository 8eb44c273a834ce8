/*
 * String keys matching the names of MainView's @ViewCallback default methods, one constant per
 * callback. MainPresenter.mapViewMethod switches on the same literal strings, so a key renamed
 * here must also be renamed there.
 */
package com.cv.mobile.m.home.main;

public final class MainView_ViewCallBack {

    /**
     * 通知点击确认并绑定
     */
    public static final String notifyClickConfirmToBind = "notifyClickConfirmToBind";
    /**
     * 通知点击Home事件
     */
    public static final String onClickHomeIcon = "onClickHomeIcon";
    /**
     * 通知点击搜索事件
     */
    public static final String onClickSearchIcon = "onClickSearchIcon";
    /**
     * 通知点击云端事件（云端页面选项 - 选择该事件）
     */
    public static final String onClickCloudIcon = "onClickCloudIcon";
    /**
     * 通知点击个人资料事件
     */
    public static final String onClickProfileIcon = "onClickProfileIcon";

    /**
     * 通知点击确认添加云端事件
     */
    public static final String notifyClickConfirmAddCloud = "notifyClickConfirmAddCloud";

    /**
     * 通知点击云端说明事件
     */
    public static final String notifyClickCloudExplanation = "notifyClickCloudExplanation";

    /**
     * 通知点击最给力的添加云端事件
     */
    public static final String notifyClickHottestWayToAddTheCloud = "notifyClickHottestWayToAddTheCloud";
}
