/*
 * Carries the single person id that QueryPersonDetailRequest sends; left unset, it stays 0.
 */
package com.cv.media.c.meta.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Query of one person's detail.
 */
public class QueryPersonDetailEvent extends BaseEvent {
    private long personId;

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }
}
