/*
 * Adds the current user id and token from PlayServer and the did from ConfigToolUtils to the
 * cookie map built by the base ServerCookiesInterceptor, so feedback requests carry them.
 */
package com.cv.mobile.m.play.feedback.interceptor;

import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.ServerCookiesInterceptor;
import com.cv.mobile.m.play.router.PlayServer;

import java.util.Map;

public class FeedBackCookieInterceptor extends ServerCookiesInterceptor {
    @Override
    protected Map<String, String> onAddCookiesValue() {
        // Entries added here overwrite any entries with the same name that the parent supplies.
        Map<String, String> map = super.onAddCookiesValue();
        map.put("uid", PlayServer.getInstance().getUserId() + "");
        map.put("token", PlayServer.getInstance().getToken());
        map.put("did", ConfigToolUtils.getDid());
        return map;
    }
}
