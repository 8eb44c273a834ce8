/*
 * Declares the contract between the home screen view and its caller. The caller invokes methods to
 * navigate, show columns, switch pages and update status indicators. The view reports user actions
 * back through `@ViewCallback` hooks that take an `ICallBack`. `ColumnInfo` and
 * `ColumnContentDisplayType` describe each column given to `showMediaColumn`. The hooks have empty
 * default bodies, so an implementation overrides only the ones it uses.
 */
package com.cv.mobile.m.home.home;

import android.os.Bundle;

import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.cv.media.lib.anotation.ViewCallback;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.mvp.BaseViewInterface;

import java.util.List;
import java.util.Objects;

public interface BaseHomeView extends BaseViewInterface {

    /**
     * @param detail 视频详情
     */
    void toMediaDetailPage(Bundle detail);

    /**
     * @param cardData hero数据
     */
    void toMetaPage(Bundle cardData);

    /**
     * @param data 升级数据
     */
    void toAppUpgradePage(OtaEvent data);

    /**
     * Value object for one home column. `equals` and `hashCode` both cover all five fields, so two
     * instances built from the same data compare equal and hash alike.
     */
    class ColumnInfo {
        public long primaryId;
        public String title;
        public String background;
        /**
         * Defaults to false, so a column stays unpinned unless set.
         */
        public boolean titlePinned = false;
        public ColumnContentDisplayType columnDisplayType;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ColumnInfo that = (ColumnInfo) o;
            // Strings go through `Objects.equals`, so two null titles or backgrounds match. The
            // enum field is compared by identity, which is exact for enum constants, and a null
            // only equals another null.
            return primaryId == that.primaryId &&
                    titlePinned == that.titlePinned &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(background, that.background) &&
                    columnDisplayType == that.columnDisplayType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(primaryId, title, background, titlePinned, columnDisplayType);
        }
    }

    enum ColumnContentDisplayType {
        WaterFall, List, MyList
    }

    /**
     * 首页栏目
     *
     * @param columnInfoList 栏目数据
     */
    void showMediaColumn(List<ColumnInfo> columnInfoList);

    /**
     * 切换到首页指定页面
     *
     * @param position 指定的页面下标
     * @param smooth   是否平滑定位
     */
    void switchMediaPage(int position, boolean smooth);

    void uiLoadFail();

    void uiNoNet();

    void uiHasNewMessage();

    void uiHasNoNewMessage();

    boolean isDisplaying();

    // 顶部底部背景图切换
    void uiSwitchBackground(String pid);

    // 当前用户是否是管理员
    void uiAdmin(boolean isAdmin);

    // 系统升级提示
    void uiAppUpgradeProgress(String upgradeProgress);

    // 提示返回顶部功能
    void uiTipBackToTop();

    /**
     * Each hook below has a string constant with the same name in `BaseHomeView_ViewCallBack`, so
     * renaming a hook means changing that constant too. The `ICallBack` type argument fixes the
     * value type each hook's callback carries.
     */
    @ViewCallback
    default void onClickRefresh(ICallBack<Integer> cb) {
    }

    @ViewCallback
    default void onClickMediaColumnBar(ICallBack<Integer> cb) {
    }

    @ViewCallback
    default void onClickTTIdSearchConfirm(ICallBack<String> cb) {
    }

    @ViewCallback
    default void onClickNoNetConfirm(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onClickMsgIcon(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onClickAdmin(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onClickTTIdSearchMediaDetail(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onClickMessageIcon(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onClickSearchTab(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onClickBackToTop(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onSwitchPageInContent(ICallBack<Integer> cb) {
    }

    @ViewCallback
    default void onFocusOnFirstColumnItem(ICallBack<Boolean> cb) {
    }

    @ViewCallback
    default void notifyUserAttractedByContentAfterSwitchToCurrentPage(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onClickDebugUIMode(ICallBack<Object> cb) {
    }

    @ViewCallback
    default void onClickDebugOp(ICallBack<Object> cb) {
    }

    /**
     * 跳转到消息界面
     */
    void toMessagePage();

    /**
     * 跳转到搜索界面
     */
    void toSearchPage();
}
