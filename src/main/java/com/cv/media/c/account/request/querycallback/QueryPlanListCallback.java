/*
 * Narrows BaseCallback to the plan list query, so success hands over the RenewInfo payload wrapped
 * in ResponseData.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.beans.RenewInfo;
import com.cv.media.c.account.request.queryevent.QueryPlanListEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

/**
 * Answer of a plan list query.
 */
public interface QueryPlanListCallback extends BaseCallback<QueryPlanListEvent, ResponseData<RenewInfo>> {
    @Override
    void onSuccess(QueryPlanListEvent event, ResponseData<RenewInfo> response);

    @Override
    void onFailure(QueryPlanListEvent event, String code, String msg);
}
