/*
 * Contract between a home sub-page view and its presenter. It covers list display and paging
 * state, navigation calls that take a Bundle built by the presenter, and default no-op callbacks
 * marked @ViewCallback. Each callback name matches a string constant in
 * HomeSubPageView_ViewCallBack.
 */
package com.cv.mobile.m.home.sub;

import android.os.Bundle;

import com.cv.media.lib.anotation.ViewCallback;
import com.cv.media.lib.mvx.mvp.BaseViewInterface;

import java.util.List;

public interface HomeSubPageView<DataType> extends BaseViewInterface {

    /**
     * With clear true the list is replaced from the top; with clear false the given set is
     * submitted as is.
     */
    void show(List<DataType> dataSet, boolean clear);

    int getDisplayIndex();

    /**
     * The presenter checks this on start to decide whether to time browsing and tag page info.
     */
    boolean isDisplaying();

    void uiDataAllDone();// when all data done

    void uiDataAllUnDone();

    void uiPageLoading();

    void uiPageFail();

    void uiPageSuccess();

    void uiLoadMore();

    void uiLoadMoreDone();

    void toProfilePage(Bundle args);

    void toMetaCeleDetailPage(Bundle args);

    void toMetaVideoDetailPage(Bundle args);

    void toMetaPlaylistPage(Bundle args);

    void toVideoPlayPage(Bundle args);
    // view callbacks

    @ViewCallback
    default void notifyUserTriggerRefresh() {
    }

    @ViewCallback
    default void notifyUserQuickToBrowseUp() {
    }

    @ViewCallback
    default void notifyUserFirstSightWhenContentExist() {
    }

    @ViewCallback
    default void notifyCloseToItemBottom() {
    }

    @ViewCallback
    default void notifyToItemBottom() {
    }

    @ViewCallback
    default void notifyClickReload() {
    }


}
