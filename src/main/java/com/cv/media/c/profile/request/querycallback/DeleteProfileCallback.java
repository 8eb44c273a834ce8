/*
 * Fixes BaseCallback's types for a profile delete: the event is the DeleteProfileEvent sent, and
 * success carries only a ResponseStatus.
 */
package com.cv.media.c.profile.request.querycallback;

import com.cv.media.c.profile.request.queryevent.DeleteProfileEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseStatus;

/**
 * Answer of a profile list delete.
 */
public interface DeleteProfileCallback extends BaseCallback<DeleteProfileEvent, ResponseStatus> {
    @Override
    void onSuccess(DeleteProfileEvent event, ResponseStatus response);

    @Override
    void onFailure(DeleteProfileEvent event, String code, String msg);
}
