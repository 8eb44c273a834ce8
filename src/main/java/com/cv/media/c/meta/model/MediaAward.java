/*
 * Read-only holder of one organisation-and-year group of awards, with each event kept in
 * awardEvents.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;
import java.util.List;

/**
 * The awards of a video from one organisation in one year. Passed inside Bundles.
 */
public class MediaAward implements Serializable {
    private String organizeName;
    private int year;
    private List<AwardEvent> awardEvents;

    public String getOrganizeName() {
        return organizeName;
    }

    public int getYear() {
        return year;
    }

    public List<AwardEvent> getAwardEvents() {
        return awardEvents;
    }

    /**
     * Fixed at 1 so stored or passed copies stay readable while the fields keep a compatible
     * shape.
     */
    private static final long serialVersionUID = 1L;
}
