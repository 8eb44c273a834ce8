/*
 * The request object for a profile delete. metaId defaults to 0, so an event whose metaId is never
 * set empties the chosen list. profileType starts null and must be set before the event is sent.
 */
package com.cv.media.c.profile.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;
import com.cv.media.c.server.model.EProfileType;

/**
 * Removes a video (metaId) from one of the account's profile lists; metaId 0 empties the list.
 */
public class DeleteProfileEvent extends BaseEvent {
    private long metaId;
    private EProfileType profileType;

    public long getMetaId() {
        return metaId;
    }

    public void setMetaId(long metaId) {
        this.metaId = metaId;
    }

    public EProfileType getProfileType() {
        return profileType;
    }

    public void setProfileType(EProfileType profileType) {
        this.profileType = profileType;
    }
}
