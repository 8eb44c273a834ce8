/*
 * Delivers the area query's result as ResponseData wrapping a List of AreaInfo. Both BaseCallback
 * methods are re-declared so implementers get these concrete types filled in.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.beans.AreaInfo;
import com.cv.media.c.account.request.queryevent.QueryAreaListEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

/**
 * Answer of an area list query.
 */
public interface QueryAreaListCallback extends BaseCallback<QueryAreaListEvent, ResponseData<List<AreaInfo>>> {
    @Override
    void onSuccess(QueryAreaListEvent event, ResponseData<List<AreaInfo>> response);

    @Override
    void onFailure(QueryAreaListEvent event, String code, String msg);
}
