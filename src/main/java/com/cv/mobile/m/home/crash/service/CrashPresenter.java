/*
 * Presenter for the crash screen: mapViewMethod turns each named view callback into a handler,
 * onArgs captures the crash text passed in, and the handlers show that text, copy it, restart
 * through the splash route or ask the view to open another page.
 */
package com.cv.mobile.m.home.crash.service;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.mvp.BasePresenter;
import com.cv.mobile.m.home.crash.CrashView;
import com.cv.mobile.m.home.crash.CrashView_ViewCallBack;
import com.vod.android.arouter.launcher.ARouter;

public class CrashPresenter extends BasePresenter<CrashView> {
    public CrashPresenter(CrashView mViewRef) {
        super(mViewRef);
    }

    @Override
    protected boolean handleMessageSafe(Message msg) {
        return false;
    }

    /**
     * Called with one of the CrashView_ViewCallBack names; each case returns a new callback that
     * ignores its data argument and calls the matching private handler, and any other name yields
     * null.
     */
    @Override
    protected ICallBack mapViewMethod(String methodName) {
        switch (methodName) {
            case CrashView_ViewCallBack.notifyClickCopyErrorDetail:
                return new ICallBack<Object>() {
                    @Override
                    public void call(Object data) {
                        onClickCopy();
                    }
                };
            case CrashView_ViewCallBack.notifyClickRestart:
                return new ICallBack<Object>() {
                    @Override
                    public void call(Object data) {
                        onClickRestart();
                    }
                };
            case CrashView_ViewCallBack.notifyClickFeedBack:
                return new ICallBack<Object>() {
                    @Override
                    public void call(Object data) {
                        onClickFeedBack();
                    }
                };
            case CrashView_ViewCallBack.notifyClickUpdate:
                return new ICallBack<Object>() {
                    @Override
                    public void call(Object data) {
                        onClickUpdate();
                    }
                };
            case CrashView_ViewCallBack.notifyClickSeeError:
                return new ICallBack<Object>() {
                    @Override
                    public void call(Object data) {
                        onClickError();
                    }
                };
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle initData) {
        super.onCreate(savedInstanceState, initData);
    }

    @Override
    protected void onArgs(boolean isStartCommand, ArgumentsMap args) {
        // errorDetail is replaced only when the key is present; String.valueOf turns a stored null
        // into the text "null" instead of failing.
        if (args.containsKey("KEY_CRASH_ERROR")) errorDetail = String.valueOf(args.get("KEY_CRASH_ERROR"));
    }

    /**
     * Starts empty and is replaced by onArgs when the crash text arrives; both displaying and
     * copying read this field, so they show whatever onArgs stored last.
     */
    private String errorDetail = "";

    private void onClickError() {
        getView().uiErrorDetail(errorDetail);
    }

    private void onClickUpdate() {
        getView().toUpdatePage();
    }

    private void onClickRestart() {
        // Opens the splash route with both transition animations set to 0, using the activity as
        // the navigation context, then finishes the crash screen so it does not stay in the back
        // stack.
        ARouter.getInstance().build("/home/splash").withTransition(0, 0).navigation(getView().provideActivity());
        getView().provideActivity().finish();
    }

    private void onClickCopy() {
        ((ClipboardManager) getView().provideActivity().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("error", errorDetail));
    }

    private void onClickFeedBack() {
        getView().toReportPage();
    }

}
