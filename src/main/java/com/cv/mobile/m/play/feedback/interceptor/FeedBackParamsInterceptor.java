/*
 * Adds account and device query values, read from PlayServer and ConfigToolUtils, to the values
 * the base ServerCommonParamsInterceptor builds for each feedback request.
 */
package com.cv.mobile.m.play.feedback.interceptor;

import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.ServerCommonParamsInterceptor;
import com.cv.mobile.m.play.router.PlayServer;

import java.util.Map;

import okhttp3.Request;

public class FeedBackParamsInterceptor extends ServerCommonParamsInterceptor {
    @Override
    protected Map<String, String> onAddParams(Request request) {
        Map<String, String> map = super.onAddParams(request);
        map.put("accountType", PlayServer.getInstance().getAccountType() + "");
        // accountId and uid both carry the same user id, turned into text by appending an empty
        // string.
        map.put("accountId", PlayServer.getInstance().getUserId() + "");
        map.put("uid", PlayServer.getInstance().getUserId() + "");
        map.put("did", ConfigToolUtils.getDid());
        return map;
    }
}
