/*
 * Registers a home-module service under a router path that reports which Application class and
 * which crash Activity belong to this module; init does nothing.
 */
package com.cv.mobile.m.home.aroute;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cv.media.c.interfaces.service.home.IHomeModuleService;
import com.cv.mobile.m.home.HomeApplication;
import com.cv.mobile.m.home.crash.ui.CrashActivity;
import com.vod.android.arouter.facade.annotation.Route;

@Route(path = "/home/s_module")
public class HomeModuleService implements IHomeModuleService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Class<? extends Application> application() {
        // The cast through the raw Class type is unchecked, so the compiler does not verify here
        // that HomeApplication is an Application subclass.
        return (Class<? extends Application>) (Class) HomeApplication.class;
    }

    @Override
    public Class<? extends Activity> crashActivity() {
        return CrashActivity.class;
    }
}
