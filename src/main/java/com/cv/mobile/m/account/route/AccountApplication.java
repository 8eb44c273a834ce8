/*
 * Account module's Application class: onCreate only logs its start after the base class's work,
 * and route registration is a no-op.
 */
package com.cv.mobile.m.account.route;

import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.base.BaseApplication;
import com.vod.android.arouter.core.IARouterInitApplication;

/**
 * Module application of the account module; its routes are found by the router's scan, so there
 * is nothing to register.
 */
public class AccountApplication extends BaseApplication implements IARouterInitApplication {
    /**
     * Tag for Logger, the class's simple name.
     */
    private static final String TAG = AccountApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "------AccountApplication onCreate start------");
    }

    @Override
    public void registerARouterComponent() {
    }
}
