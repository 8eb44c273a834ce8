/*
 * Routed module service at "/account/s_module"; init does nothing and application() names
 * AccountApplication as the module's Application class.
 */
package com.cv.mobile.m.account.route;

import android.app.Application;
import android.content.Context;

import com.cv.media.c.interfaces.service.account.IAccountModuleService;
import com.vod.android.arouter.facade.annotation.Route;

/**
 * Module service of the account module: names its module application.
 */
@Route(path = "/account/s_module")
public class AccountModuleService implements IAccountModuleService {
    @Override
    public void init(Context context) {
    }

    @Override
    public Class<? extends Application> application() {
        return AccountApplication.class;
    }
}
