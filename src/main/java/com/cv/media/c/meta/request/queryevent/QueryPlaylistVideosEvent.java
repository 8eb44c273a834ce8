/*
 * Parameter holder read by QueryPlaylistVideosRequest when it builds the playlist detail query.
 */
package com.cv.media.c.meta.request.queryevent;

import com.cv.media.c.server.response.Page;
import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Query of one page of a playlist's items that match a filter ("key=value;" pairs) and, with
 * linked = 1, have a connected play source.
 */
public class QueryPlaylistVideosEvent extends BaseEvent {
    private long playlistId;
    /**
     * Built from Filter formats: genre=$ with $ replaced by a choice gives one pair. A null filter
     * is left out of the URL.
     */
    private String filter;
    private int linked;
    /**
     * Required: the request dereferences it for the page number and size, so a null page fails
     * with NullPointerException.
     */
    private Page page;

    public long getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(long playlistId) {
        this.playlistId = playlistId;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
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
