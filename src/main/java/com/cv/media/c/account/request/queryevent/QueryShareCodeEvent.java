/*
 * Mutable event whose type stays null until setType is called; nothing here requires it to be set.
 */
package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Asks for the account's share code texts of one kind (type).
 */
public class QueryShareCodeEvent extends BaseEvent {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
