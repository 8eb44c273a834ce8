/*
 * Typed callback for share code queries: success carries a List of CoupleCodeResp inside
 * ResponseData, and failure gives the server's code and message as strings.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.beans.CoupleCodeResp;
import com.cv.media.c.account.request.queryevent.QueryShareCodeEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

/**
 * Answer of a share code query: one entry per language.
 */
public interface QueryShareCodeCallback extends BaseCallback<QueryShareCodeEvent, ResponseData<List<CoupleCodeResp>>> {
    @Override
    void onSuccess(QueryShareCodeEvent event, ResponseData<List<CoupleCodeResp>> response);

    @Override
    void onFailure(QueryShareCodeEvent event, String code, String msg);
}
