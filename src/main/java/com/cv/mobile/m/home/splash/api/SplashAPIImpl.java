/*
 * Fetches splash ads from the notification service. Inside a request task it resolves
 * INotifyService through ARouter and passes that service's ad messages to the listener as a
 * success.
 */
package com.cv.mobile.m.home.splash.api;

import com.cv.media.c.dao.model.AdMessage;
import com.cv.media.c.interfaces.service.notify.INotifyService;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.BaseAPIImpl;
import com.vod.android.arouter.launcher.ARouter;

import java.util.List;

public class SplashAPIImpl extends BaseAPIImpl implements SplashAPI {
    @Override
    public void fetchADs(APIDataListener<List<AdMessage>> listener) {
        request(new APIRequestTask(this, "splashAds",true, new Runnable() {
            @Override
            public void run() {
                // The service is looked up each time the task runs rather than kept in a field.
                INotifyService iNotifyService =
                        ARouter.getInstance().navigation(INotifyService.class);
                successOnListener(listener,iNotifyService.getAdMessages());
            }
        },listener));
    }
}
