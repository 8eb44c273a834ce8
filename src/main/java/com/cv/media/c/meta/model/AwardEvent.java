/*
 * Serializable read-only record of one award event, with a won-or-nominated string, its
 * AwardDetail categories and a separate AwardPerson list at event level.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;
import java.util.List;

/**
 * One event of an award organisation (e.g. the Oscars) with its categories.
 */
public class AwardEvent implements Serializable {
    private String event;
    private String wonOrNominated;
    private List<AwardDetail> awardDetails;
    private List<AwardPerson> awardPersons;

    public String getEvent() {
        return event;
    }

    public String getWonOrNominated() {
        return wonOrNominated;
    }

    public List<AwardDetail> getAwardDetails() {
        return awardDetails;
    }

    public List<AwardPerson> getAwardPersons() {
        return awardPersons;
    }

    /**
     * Pinned to 1, so serialized forms stay readable for as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
}
