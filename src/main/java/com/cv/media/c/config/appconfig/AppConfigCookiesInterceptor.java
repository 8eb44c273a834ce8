/*
 * Supplies the cookie values that BaseCookieInterceptor attaches: the device id, the current
 * TrueTime in milliseconds, and the uid and token from the callback of AutherService's config. A
 * new map is built on each call, so each call reads current values.
 */
package com.cv.media.c.config.appconfig;

import com.cv.media.c.config.datastatus.AutherService;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.lib.api.okhttp.BaseCookieInterceptor;
import com.cv.media.lib.common_utils.ntp.TrueTime;

import java.util.HashMap;
import java.util.Map;

/**
 * Cookies拦截器实现
 */
public class AppConfigCookiesInterceptor extends BaseCookieInterceptor {

    /**
     * 添加Cookies参数
     */
    @Override
    protected Map<String, String> onAddCookiesValue() {
        HashMap<String, String> mCookies = new HashMap<>();
        mCookies.put("did", ConfigToolUtils.getDid());
        mCookies.put("time", String.valueOf(TrueTime.getInstance().currentTimeMillis()));
        // Requires AutherService to hold a config with a callback set; otherwise these lookups
        // throw.
        mCookies.put("uid", AutherService.getInstance().getConfig().getCallback().getUid());
        mCookies.put("token", AutherService.getInstance().getConfig().getCallback().getToken());

        return mCookies;
    }

}
