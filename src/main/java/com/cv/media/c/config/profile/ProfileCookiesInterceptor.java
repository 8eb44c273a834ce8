/*
 * Supplies the cookie values attached to each profile request: the device id, the current TrueTime
 * time in milliseconds, and the uid and token read from the callback of the config installed in
 * ProfileService.
 */
package com.cv.media.c.config.profile;

import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.lib.api.okhttp.BaseCookieInterceptor;
import com.cv.media.lib.common_utils.ntp.TrueTime;

import java.util.HashMap;
import java.util.Map;

public class ProfileCookiesInterceptor extends BaseCookieInterceptor {

    @Override
    protected Map<String, String> onAddCookiesValue() {
        HashMap<String, String> mCookies = new HashMap<>();
        mCookies.put("did", ConfigToolUtils.getDid());
        mCookies.put("time", String.valueOf(TrueTime.getInstance().currentTimeMillis()));
        // Needs a callback set through ProfileConfig.Builder before the first request.
        mCookies.put("uid", ProfileService.getInstance().getConfig().getCallback().getUid());
        mCookies.put("token", ProfileService.getInstance().getConfig().getCallback().getToken());
        return mCookies;
    }
}
