/*
 * Mutable event holding one email string, null until setEmail is called; no format check is made
 * here.
 */
package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Subscribes an email address to the newsletter.
 */
public class SubscribeEmailEvent extends BaseEvent {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
