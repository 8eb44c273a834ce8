/*
 * Module start-up object that the host creates through MetaModuleService.application(). It only
 * logs once the base application's own onCreate has finished, and it registers nothing in either
 * hook.
 */
package com.cv.mobile.m.meta;

import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.base.BaseApplication;
import com.cv.media.lib.mvx.mvp.IMVPInitApplication;
import com.vod.android.arouter.core.IARouterInitApplication;

/**
 * Module application of the meta module (search, playlists, people), returned by
 * MetaModuleService.application(). The meta pages are MVVM (no presenters) and its routes are found
 * by the router's scan, so both hooks are empty.
 */
public class MetaApplication extends BaseApplication implements IARouterInitApplication, IMVPInitApplication {
    private static final String TAG = MetaApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        // The base class's start-up must run first, so the log line marks the point where it has
        // completed.
        super.onCreate();
        Logger.i(TAG, "------MetaApplication onCreate start------");
    }

    @Override
    public void registerARouterComponent() {
    }

    @Override
    public void registerMVPComponent() {
    }
}
