/*
 * Registers under the router path /play/s_module as the play module's service: init does nothing,
 * and application() reports PlayApplication as the module's Application class.
 */
package com.cv.mobile.m.play.router;

import android.app.Application;
import android.content.Context;

import com.cv.media.c.interfaces.service.play.IPlayModuleService;
import com.cv.mobile.m.play.PlayApplication;
import com.vod.android.arouter.facade.annotation.Route;

@Route(path = "/play/s_module")
public class PlayModuleService implements IPlayModuleService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Class<? extends Application> application() {
        return PlayApplication.class;
    }
}
