/*
 * Home screen view contract: expiry tips, the renew page, and a renew-confirmation callback that
 * is empty by default.
 */
package com.cv.mobile.m.home.sub.home;

import com.cv.media.lib.anotation.ViewCallback;
import com.cv.mobile.m.home.home.BaseHomeView;

public interface HomeView extends BaseHomeView {

    //region process ui
    void uiTipCloseToExpire();

    void uiTipExpired();

    //endregion

    //region 视图回调
    @ViewCallback
    default void onConfirmToRenew() {

    }

    //endregion
    void toRenewPage();
}
