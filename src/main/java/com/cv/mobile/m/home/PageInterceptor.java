/*
 * Route interceptor that fires a login-flow tracking event whenever navigation targets the home or
 * splash page, then lets every navigation continue unchanged; init keeps no state.
 */
package com.cv.mobile.m.home;

import android.content.Context;

import com.cv.media.c.tracking.SLA_UserLogin;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;
import com.vod.android.arouter.facade.Postcard;
import com.vod.android.arouter.facade.annotation.Interceptor;
import com.vod.android.arouter.facade.callback.InterceptorCallback;
import com.vod.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 5)
public class PageInterceptor implements IInterceptor {


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        if (postcard.getPath().equals("/home/home")) {
            toHomePageAction();
        } else if (postcard.getPath().equals("/home/splash")) {
            toSplashPageAction();
        }

        // Reached on every path, matched or not, so this interceptor never blocks or redirects a
        // route; the tracking call runs before navigation continues.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }

    // Body is supplied by the tracking aspect woven at build time
    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_to_splash_page")
    private void toSplashPageAction() {

    }

    // Body is supplied by the tracking aspect woven at build time
    @TrackingEvent_SLA(sla = SLA_UserLogin.class, event = "event_to_home_page")
    private void toHomePageAction() {

    }

}
