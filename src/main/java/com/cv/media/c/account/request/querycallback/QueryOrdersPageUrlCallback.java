/*
 * Callback fixed to QueryOrdersPageUrlEvent and ResponseData<OrderInfo>; both methods also receive
 * the event, so one implementation can tell which request answered.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.beans.OrderInfo;
import com.cv.media.c.account.request.queryevent.QueryOrdersPageUrlEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

/**
 * Answer of an orders page query.
 */
public interface QueryOrdersPageUrlCallback extends BaseCallback<QueryOrdersPageUrlEvent, ResponseData<OrderInfo>> {
    @Override
    void onSuccess(QueryOrdersPageUrlEvent event, ResponseData<OrderInfo> response);

    @Override
    void onFailure(QueryOrdersPageUrlEvent event, String code, String msg);
}
