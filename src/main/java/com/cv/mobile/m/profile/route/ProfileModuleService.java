/*
 * Module entry reached at /profile/p_module. It tells the host that ProfileApplication is the
 * Application class for the profile module, and init ignores the context it receives.
 */
package com.cv.mobile.m.profile.route;

import android.app.Application;
import android.content.Context;

import com.cv.media.c.interfaces.service.profile.IProfileModuleService;
import com.vod.android.arouter.facade.annotation.Route;

/**
 * Profile组件模块服务，负责初始化整个组件。
 * 注意: 必须实现 {@link IProfileModuleService} 接口。
 */
@Route(path = "/profile/p_module")
public class ProfileModuleService implements IProfileModuleService {
    @Override
    public void init(Context context) {
    }

    @Override
    public Class<? extends Application> application() {
        return ProfileApplication.class;
    }
}
