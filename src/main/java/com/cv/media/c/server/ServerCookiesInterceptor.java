/*
 * Supplies the base cookie values to BaseCookieInterceptor: the device id and a TrueTime
 * timestamp. The map is built fresh on each call, so the time reflects when it was asked for.
 */
package com.cv.media.c.server;

import com.cv.media.lib.api.okhttp.BaseCookieInterceptor;
import com.cv.media.lib.common_utils.ntp.TrueTime;

import java.util.HashMap;
import java.util.Map;

/**
 * Cookies every server request carries: the device id and the request time. Subclasses add the
 * user's own (uid, token) to the returned map.
 */
public class ServerCookiesInterceptor extends BaseCookieInterceptor {
    @Override
    protected Map<String, String> onAddCookiesValue() {
        Map<String, String> cookies = new HashMap<>();
        cookies.put("did", ConfigToolUtils.getDid());
        // Uses TrueTime's time rather than System.currentTimeMillis, as text in milliseconds.
        cookies.put("time", String.valueOf(TrueTime.getInstance().currentTimeMillis()));
        return cookies;
    }
}
