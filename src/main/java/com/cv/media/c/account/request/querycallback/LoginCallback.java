/*
 * Typed callback for the login call: narrows BaseCallback to LoginEvent and
 * ResponseData<LoginInfo>, re-declaring both methods only to fix their parameter types.
 */
package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.request.queryevent.LoginEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

/**
 * Answer of a sign-in; on success the session is already stored in DataManager.
 */
public interface LoginCallback extends BaseCallback<LoginEvent, ResponseData<LoginInfo>> {
    @Override
    void onSuccess(LoginEvent event, ResponseData<LoginInfo> response);

    @Override
    void onFailure(LoginEvent event, String code, String msg);
}
