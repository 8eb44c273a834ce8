/*
 * Receives the outcome of an email subscription as a bare ResponseStatus; no payload comes back on
 * success.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.request.queryevent.SubscribeEmailEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseStatus;

/**
 * Answer of an email subscription.
 */
public interface SubscribeEmailCallback extends BaseCallback<SubscribeEmailEvent, ResponseStatus> {
    @Override
    void onSuccess(SubscribeEmailEvent event, ResponseStatus response);

    @Override
    void onFailure(SubscribeEmailEvent event, String code, String msg);
}
