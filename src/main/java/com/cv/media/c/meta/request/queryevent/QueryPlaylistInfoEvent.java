/*
 * Parameter holder for the playlist tree query; one of the two init methods fills it, and
 * QueryPlaylistInfoRequest reads it.
 */
package com.cv.media.c.meta.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Query of one page (1-based) of a playlist node: one storey gives the node's items, two storeys
 * give its child playlists, each with its first childPageSize items.
 */
public class QueryPlaylistInfoEvent extends BaseEvent {
    private long nodeId;
    private int storey;
    private int page;
    private int pageSize;
    /**
     * Boxed so it can be null; a null value is left out of the query URL.
     */
    private Integer childPageSize;

    /**
     * Overwrites every field, so reusing an event after a two-storey setup leaves no stale
     * childPageSize.
     */
    public void initOneStoreyParams(long listId, int page, int pageSize) {
        this.nodeId = listId;
        this.storey = 1;
        this.page = page;
        this.pageSize = pageSize;
        this.childPageSize = null;
    }

    /**
     * Example: (id, 1, 5, 10) asks for the first five child playlists, each carrying up to ten
     * items.
     */
    public void initTwoStoreyParams(long nodeId, int page, int pageSize, int childPageSize) {
        this.nodeId = nodeId;
        this.storey = 2;
        this.page = page;
        this.pageSize = pageSize;
        this.childPageSize = childPageSize;
    }

    public long getNodeId() {
        return nodeId;
    }

    public int getStorey() {
        return storey;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getChildPageSize() {
        return childPageSize;
    }
}
