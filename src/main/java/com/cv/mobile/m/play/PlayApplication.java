/*
 * Extends the shared BaseApplication and only adds a start log line in onCreate; the two init
 * hooks are satisfied with empty bodies.
 */
package com.cv.mobile.m.play;

import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.base.BaseApplication;
import com.cv.media.lib.mvx.mvp.IMVPInitApplication;
import com.vod.android.arouter.core.IARouterInitApplication;

/**
 * Module application of the play module, returned by PlayModuleService.application(). The play
 * module has no MVP views, and its routes are found by the router's scan, so both hooks are empty.
 */
public class PlayApplication extends BaseApplication implements IARouterInitApplication, IMVPInitApplication {
    private static final String TAG = PlayApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Logged after super.onCreate, so the base setup has already run.
        Logger.i(TAG, "------PlayApplication onCreate start------");
    }

    @Override
    public void registerARouterComponent() {
    }

    @Override
    public void registerMVPComponent() {
    }
}
