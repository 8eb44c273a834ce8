/*
 * Common server params interceptor for the app config client, with loadOldCommonParams returning
 * true.
 */
package com.cv.media.c.config.appconfig;

import com.cv.media.c.server.ServerCommonParamsInterceptor;

/**
 * Application params
 */
public class AppParamsInterceptor extends ServerCommonParamsInterceptor {
    @Override
    protected boolean loadOldCommonParams() {
        return true;
    }
}
