/*
 * Provides the cookie values BaseCookieInterceptor adds: did, the current TrueTime in
 * milliseconds, and the uid and token from the AutherService config callback, which must be set
 * before any request.
 */
package com.cv.media.c.config.datastatus;

import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.lib.api.okhttp.BaseCookieInterceptor;
import com.cv.media.lib.common_utils.ntp.TrueTime;

import java.util.HashMap;
import java.util.Map;

public class AutherCookiesInterceptor extends BaseCookieInterceptor {
    @Override
    protected Map<String, String> onAddCookiesValue() {
        HashMap<String, String> mCookies = new HashMap<>();
        mCookies.put("did", ConfigToolUtils.getDid());
        // Milliseconds written as a decimal string.
        mCookies.put("time", String.valueOf(TrueTime.getInstance().currentTimeMillis()));
        mCookies.put("uid", AutherService.getInstance().getConfig().getCallback().getUid());
        mCookies.put("token", AutherService.getInstance().getConfig().getCallback().getToken());
        return mCookies;
    }
}
