/*
 * Parameter holder read by QueryPopularMetaRequest; unless it is set, linked stays 0, which keeps
 * all videos.
 */
package com.cv.media.c.meta.request.queryevent;

import com.cv.media.c.server.response.Page;
import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Query of one page of the popular videos; linked = 1 keeps videos with a connected play source
 * only.
 */
public class QueryPopularMetaEvent extends BaseEvent {
    /**
     * Must be set before the call is built, since the request reads its page number and size.
     */
    private Page page;
    private int linked;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public int getLinked() {
        return linked;
    }

    public void setLinked(int linked) {
        this.linked = linked;
    }
}
