/*
 * Adds the current uid and token, plus a device id, to the cookies the base cookie interceptor
 * supplies for play-URL requests.
 */
package com.cv.mobile.m.play.server.interceptor;

import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.ServerCookiesInterceptor;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.mobile.m.play.router.PlayServer;

import java.util.HashMap;
import java.util.Map;

public class PlayUrlCookiesInterceptor extends ServerCookiesInterceptor {
    HashMap<String, String> mCookies = new HashMap<>();

    public PlayUrlCookiesInterceptor() {
        // The device id is filled in on a background thread, so requests made before that runs
        // carry no "did" cookie.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                mCookies.put("did", ConfigToolUtils.getDid());
            }
        });
    }

    @Override
    protected Map<String, String> onAddCookiesValue() {
        Map<String, String> addCookies = super.onAddCookiesValue();
        // uid and token are read on every call, so a login change shows up in the next request;
        // mCookies is added last and so replaces any entry with the same name.
        addCookies.put("uid", String.valueOf(PlayServer.getInstance().getUserId()));
        addCookies.put("token", PlayServer.getInstance().getToken());
        addCookies.putAll(mCookies);
        return addCookies;
    }
}
