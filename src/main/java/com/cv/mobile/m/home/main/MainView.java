package com.cv.mobile.m.home.main;

import android.os.Bundle;

import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.cv.media.lib.anotation.ViewCallback;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.mvp.BaseViewInterface;

public interface MainView extends BaseViewInterface {

    /**
     * 显示首页
     */
    void showHomePage();

    /**
     * 显示搜索页
     */
    void showSearchPage();

    /**
     * 显示云端
     */
    void showCloudPage();

    /**
     * 显示个人资料
     */
    void showProfilePage();

    /**
     * 轮播 - 查看广告 h5
     *
     * @param url URL
     */
    void uiWebSiteDetailForAd(String url);

    /**
     * 轮播 - 查看广告 text
     *
     * @param text 文本
     */
    void uiTextDetailForAd(String text);

    /**
     * 轮播 - 查看广告 img
     *
     * @param url 图片URL
     */
    void uiImageDetailForAd(String url);

    /**
     *  跳转影片/剧集的详情页
     * @param args 参数
     */
    void toMediaDetailPage(Bundle args);

    /**
     * 跳转播放列表
     * @param args 参数
     */
    void toMetaPlayListPage(Bundle args);

    /**
     * Receives the formatted download progress text, including the trailing percent sign.
     */
    void uiAppUpgradeProgress(String string);

    /**
     * Called when the OTA check reports that a new version is available.
     */
    void toAppUpgradePage(OtaEvent otaEvent);

    /**
     * 跳转到个人资料
     * @param args 参数
     */
    void toProfilePage(Bundle args);

    /**
     * 提示绑定
     */
    void uiLeadToBind();
    /**
     * 通知点击确认并绑定
     * @param callBack 回调
     */
    @ViewCallback
    default void notifyClickConfirmToBind(ICallBack<Object> callBack){}
    /**
     * 请求跳入到绑定页
     */
    void toBindPage(Bundle args);

    /**
     * 通知点击Home事件
     * @param callBack 回调
     */
    @ViewCallback
    default void onClickHomeIcon(ICallBack<Object> callBack) {
    }

    /**
     * 通知点击搜索事件
     * @param callBack 回调
     */
    @ViewCallback
    default void onClickSearchIcon(ICallBack<Object> callBack) {
    }

    /**
     * 通知点击云端事件（云端页面选项 - 选择该事件）
     * @param callBack 回调
     */
    @ViewCallback
    default void onClickCloudIcon(ICallBack<Object> callBack) {
    }

    /**
     * 通知点击个人资料事件
     * @param callBack 回调
     */
    @ViewCallback
    default void onClickProfileIcon(ICallBack<Object> callBack) {
    }

    /**
     * 需要添加云端
     */
    void uiNavToAddTheCloud();

    /**
     * 需要说明添加云端
     */
    void uiNavExplainTheCloud();

    /**
     * 需要说明怎么添加云端
     */
    void uiNavHowToAddCloud();

    /**
     * 通知点击确认添加云端事件
     * @param callBack 回调
     */
    @ViewCallback
    default void notifyClickConfirmAddCloud(ICallBack<Object> callBack) {
    }
    /**
     * 通知点击云端说明事件
     * @param callBack 回调
     */
    @ViewCallback
    default void notifyClickCloudExplanation(ICallBack<Object> callBack) {
    }
    /**
     * 通知点击最给力的添加云端事件
     * @param callBack 回调
     */
    @ViewCallback
    default void notifyClickHottestWayToAddTheCloud(ICallBack<Object> callBack) {
    }

    /**
     * 去到添加云端页面
     */
    void toAddCloudPage();
}
