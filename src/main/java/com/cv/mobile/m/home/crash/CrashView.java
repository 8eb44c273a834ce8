/*
 * View contract for the crash screen: the view hands its click listeners to the presenter through
 * the @ViewCallback methods, and the presenter drives the screen back through uiErrorDetail and
 * the two navigation methods.
 */
package com.cv.mobile.m.home.crash;

import com.cv.media.lib.anotation.ViewCallback;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.mvp.BaseViewInterface;

public interface CrashView extends BaseViewInterface {

    void uiErrorDetail(String detail);

    @ViewCallback
    void notifyClickCopyErrorDetail(ICallBack<Object> callBack);

    @ViewCallback
    void notifyClickRestart(ICallBack<Object> callBack);

    @ViewCallback
    void notifyClickFeedBack(ICallBack<Object> callBack);

    @ViewCallback
    void notifyClickUpdate(ICallBack<Object> callBack);

    @ViewCallback
    void notifyClickSeeError(ICallBack<Object> callBack);

    void toUpdatePage();

    void toReportPage();

}
