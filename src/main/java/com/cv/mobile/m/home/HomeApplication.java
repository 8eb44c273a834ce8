/*
 * Module application hook that logs its start and, when the MVP framework asks, registers this
 * module's presenter table with PresenterCenter. The router hook is left empty.
 */
package com.cv.mobile.m.home;

import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.base.BaseApplication;
import com.cv.media.lib.mvx.mvp.IMVPInitApplication;
import com.cv.media.lib.mvx.mvp.MVPInfoFillerImpl_m_home;
import com.cv.media.lib.mvx.mvp.PresenterCenter;
import com.vod.android.arouter.core.IARouterInitApplication;

/**
 * Module application of the home module, returned by HomeModuleService.application(). It registers
 * the home module's view-to-presenter table with the MVP framework; its routes are found by the
 * router's scan.
 */
public class HomeApplication extends BaseApplication implements IARouterInitApplication, IMVPInitApplication {
    private static final String TAG = HomeApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "------HomeApplication onCreate start------");
    }

    @Override
    public void registerARouterComponent() {
    }

    @Override
    public void registerMVPComponent() {
        // Home views can have their presenters looked up in PresenterCenter only after this
        // registration has run.
        PresenterCenter.register(new MVPInfoFillerImpl_m_home());
    }
}
