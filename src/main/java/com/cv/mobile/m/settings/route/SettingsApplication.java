/*
 * Hooks the settings module into application start. On creation it hands SettingsManager a
 * callback that looks up the account service through ARouter and returns the signed-in account id.
 * The lookup sits inside the callback, so it runs afresh on every call rather than once at start.
 * It yields 0 when the service or its account info is missing.
 */
package com.cv.mobile.m.settings.route;

import com.cv.media.c.interfaces.service.account.IAccountInfo;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.mvx.base.BaseApplication;
import com.cv.mobile.m.settings.manager.SettingsManager;
import com.vod.android.arouter.core.IARouterInitApplication;
import com.vod.android.arouter.launcher.ARouter;

/**
 * Module application of the settings module: gives SettingsManager the account values the
 * settings need (the account id, from the account service).
 */
public class SettingsApplication extends BaseApplication implements IARouterInitApplication {
    private static final String TAG = SettingsApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "------SettingsApplication onCreate start------");
        SettingsManager.getInstance().setSettingsParamsCallBack(() -> {
            IAccountSerivce service = ARouter.getInstance().navigation(IAccountSerivce.class);
            IAccountInfo info = service == null ? null : service.getAccountInfo();
            return info == null ? 0 : info.getAccountId();
        });
    }

    @Override
    public void registerARouterComponent() {
    }
}
