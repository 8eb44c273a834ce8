/*
 * Maps the branding page's two button actions to toLoginPage, takes a shared API from its args,
 * and loads the pictures the first time the page is in sight. loadPics creates an API only when no
 * arg supplied one, so the splash's preloaded request is reused whenever it was passed.
 */
package com.cv.mobile.m.home.nav.service;

import android.os.Message;

import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.BasePresenter;
import com.cv.mobile.m.home.nav.NavigateView;
import com.cv.mobile.m.home.nav.api.NavigateAPI;
import com.cv.mobile.m.home.nav.api.NavigateAPIImpl;

import java.util.List;

/**
 * Presenter of the branding page. The splash hands over its NavigateAPI (pictures already
 * preloading) as the init arg "KEY_NAV_API"; without one a new API is used.
 */
public class NavigatePresenter extends BasePresenter<NavigateView> {
    private NavigateAPI api;

    public NavigatePresenter(NavigateView view) {
        super(view);
    }

    @Override
    protected boolean handleMessageSafe(Message message) {
        return false;
    }

    @Override
    protected ICallBack mapViewMethod(String name) {
        // Login and Register share one callback. Any other action name gets null.
        switch (name) {
            case "notifyClickLogin":
            case "notifyClickRegister":
                return new ICallBack<Object>() {
                    @Override
                    public void call(Object o) {
                        getView().toLoginPage();
                    }
                };
        }
        return null;
    }

    @Override
    protected void onArgs(boolean isInit, ArgumentsMap args) {
        if (args.containsKey("KEY_NAV_API")) {
            // The cast assumes the value is a NavigateAPI. An arg arriving after loadPics has run
            // no longer changes the fetch already made.
            api = (NavigateAPI) args.get("KEY_NAV_API");
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState, android.os.Bundle initData) {
        super.onCreate(savedInstanceState, initData);
        // On first sight, so the splash's API (an init arg, delivered after onCreate) is used.
        getView().doWhenFirstTimeInSight(this::loadPics);
    }

    private void loadPics() {
        // Falls back to a fresh API, which makes its own request.
        if (api == null) {
            api = new NavigateAPIImpl();
        }
        api.fetchNavPics(new APIDataListener<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                getView().showPics(data);
            }

            @Override
            public void onError(Throwable e) {
                // On error only a toast appears, and showPics is not called.
                getView().showErrorTypeToast(e.getMessage());
            }
        });
    }
}
