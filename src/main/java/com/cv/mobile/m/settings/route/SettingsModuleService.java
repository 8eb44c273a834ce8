/*
 * Routed module service at /settings/s_module that reports SettingsApplication as the settings
 * module's Application class. init does nothing, so all of the module's setup happens in
 * SettingsApplication.onCreate.
 */
package com.cv.mobile.m.settings.route;

import android.app.Application;
import android.content.Context;

import com.cv.media.c.interfaces.service.settings.ISettingsModuleService;
import com.vod.android.arouter.facade.annotation.Route;

/**
 * Module service of the settings module: names its module application.
 */
@Route(path = "/settings/s_module")
public class SettingsModuleService implements ISettingsModuleService {
    @Override
    public void init(Context context) {
    }

    @Override
    public Class<? extends Application> application() {
        return SettingsApplication.class;
    }
}
