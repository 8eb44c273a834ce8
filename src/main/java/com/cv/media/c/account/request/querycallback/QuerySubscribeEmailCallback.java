/*
 * Typed callback for reading the subscribed email. A failure here can mean no email is subscribed
 * rather than a broken request, so check the code.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.beans.SubscribeEmail;
import com.cv.media.c.account.request.queryevent.QuerySubscribeEmailEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

/**
 * Answer of a subscribed email query; fails when no email is subscribed.
 */
public interface QuerySubscribeEmailCallback extends BaseCallback<QuerySubscribeEmailEvent, ResponseData<SubscribeEmail>> {
    @Override
    void onSuccess(QuerySubscribeEmailEvent event, ResponseData<SubscribeEmail> response);

    @Override
    void onFailure(QuerySubscribeEmailEvent event, String code, String msg);
}
