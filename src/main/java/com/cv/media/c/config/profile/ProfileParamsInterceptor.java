/*
 * Reuses the server common-parameters interceptor with its loadOldCommonParams option switched on.
 */
package com.cv.media.c.config.profile;

import com.cv.media.c.server.ServerCommonParamsInterceptor;

public class ProfileParamsInterceptor extends ServerCommonParamsInterceptor {

    @Override
    protected boolean loadOldCommonParams() {
        return true;
    }
}
