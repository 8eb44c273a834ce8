/*
 * Parameter holder read by QueryPersonFilmographyRequest, which turns its fields into the
 * filmography query.
 */
package com.cv.media.c.meta.request.queryevent;

import com.cv.media.c.server.response.Page;
import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Query of one page of a person's videos of one type (a VideoType name); released: 0 = not yet
 * released, 1 = released, 2 = both; linked = 1 keeps videos with a connected play source only.
 */
public class QueryPersonFilmographyEvent extends BaseEvent {
    private long personId;
    private String videoType;
    /**
     * Defaults to 0, so an event without setReleased asks only for videos not yet released; linked
     * also defaults to 0, which keeps all videos.
     */
    private int released;
    private int linked;
    /**
     * Must be set before the request builds its call: the request reads getPage().getPageNo() and
     * getPageSize(), so a null page throws NullPointerException.
     */
    private Page page;

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public int getReleased() {
        return released;
    }

    public void setReleased(int released) {
        this.released = released;
    }

    public int getLinked() {
        return linked;
    }

    public void setLinked(int linked) {
        this.linked = linked;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
