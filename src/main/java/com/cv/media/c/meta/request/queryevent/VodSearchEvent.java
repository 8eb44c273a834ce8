/*
 * Holds the keyword and kids flag of a search; both keep their defaults until set.
 */
package com.cv.media.c.meta.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Search of videos and people by keyword; searchKids = 1 keeps kids' titles only.
 */
public class VodSearchEvent extends BaseEvent {
    private int searchKids;
    /**
     * Sent as the keyword query value; null leaves the keyword out of the URL.
     */
    private String searchText;

    public int getSearchKids() {
        return searchKids;
    }

    public void setSearchKids(int searchKids) {
        this.searchKids = searchKids;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
