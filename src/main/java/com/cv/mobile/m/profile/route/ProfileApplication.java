/*
 * Application class for the profile module, and the class that ProfileModuleService.application()
 * returns. onCreate runs the BaseApplication setup and then logs a start marker; the class also
 * implements the ARouter and MVP init interfaces.
 */
package com.cv.mobile.m.profile.route;

import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.base.BaseApplication;
import com.cv.media.lib.mvx.mvp.IMVPInitApplication;
import com.vod.android.arouter.core.IARouterInitApplication;

public class ProfileApplication extends BaseApplication implements IARouterInitApplication, IMVPInitApplication {
    private static final String TAG = ProfileApplication.class.getSimpleName();
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "------ProfileApplication onCreate start------");
    }

    @Override
    public void registerARouterComponent() {
    }

    @Override
    public void registerMVPComponent() {
    }
}
