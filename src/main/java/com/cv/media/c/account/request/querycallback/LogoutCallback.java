/*
 * Receives a logout's outcome as a bare ResponseStatus, since the call has no payload; a failure
 * arrives as string code and message.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.request.queryevent.LogoutEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseStatus;

/**
 * Answer of a logout.
 */
public interface LogoutCallback extends BaseCallback<LogoutEvent, ResponseStatus> {
    @Override
    void onSuccess(LogoutEvent event, ResponseStatus response);

    @Override
    void onFailure(LogoutEvent event, String code, String msg);
}
