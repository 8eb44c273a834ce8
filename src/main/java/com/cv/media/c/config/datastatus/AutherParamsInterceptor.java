/*
 * Common server params interceptor for the data-status client, with loadOldCommonParams returning
 * true.
 */
package com.cv.media.c.config.datastatus;

import com.cv.media.c.server.ServerCommonParamsInterceptor;

/**
 * Application params
 */
public class AutherParamsInterceptor extends ServerCommonParamsInterceptor {
    @Override
    protected boolean loadOldCommonParams() {
        return true;
    }
}
