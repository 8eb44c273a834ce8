/*
 * Home module marker that also supplies, through crashActivity, an Activity class to launch.
 */
package com.cv.media.c.interfaces.service.home;

import android.app.Activity;

import com.cv.media.lib.mvx.compArch.IModuleService;
import com.vod.android.arouter.facade.template.IProvider;

public interface IHomeModuleService extends IProvider, IModuleService {
    Class<? extends Activity> crashActivity();
}
