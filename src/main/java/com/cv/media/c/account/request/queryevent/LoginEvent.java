/*
 * Wraps the LoginRequest in a BaseEvent, so the request object travels with the call and comes
 * back to the callback.
 */
package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.account.beans.LoginRequest;
import com.cv.media.c.server.basenet.BaseEvent;

/**
 * A sign-in; the request is what is sent (and remembered on success).
 */
public class LoginEvent extends BaseEvent {
    private final LoginRequest request;

    public LoginEvent(LoginRequest request) {
        this.request = request;
    }

    public LoginRequest getRequest() {
        return request;
    }
}
