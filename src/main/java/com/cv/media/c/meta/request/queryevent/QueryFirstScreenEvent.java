/*
 * Parameter holder for the home page query, read by QueryFirstScreenRequest when it builds the
 * call.
 */
package com.cv.media.c.meta.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Query of the home pages: each page comes with its first pageSize playlists, each playlist with
 * its first childPageSize items.
 */
public class QueryFirstScreenEvent extends BaseEvent {
    private int pageSize;
    private int childPageSize;

    /**
     * Sets both sizes at once; without this call both stay 0 and are sent as 0.
     */
    public void initDefaultParams(int pageSize, int childPageSize) {
        this.pageSize = pageSize;
        this.childPageSize = childPageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getChildPageSize() {
        return childPageSize;
    }
}
