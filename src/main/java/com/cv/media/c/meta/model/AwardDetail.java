/*
 * Serializable record of one award category: its name, a won-or-nominated string and the people
 * listed. It has getters only, so nothing here fills it.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;
import java.util.List;

/**
 * One category of an award event and the people it names.
 */
public class AwardDetail implements Serializable {
    private String category;
    private String wonOrNominated;
    private List<AwardPerson> awardPersons;

    public String getCategory() {
        return category;
    }

    public String getWonOrNominated() {
        return wonOrNominated;
    }

    public List<AwardPerson> getAwardPersons() {
        return awardPersons;
    }

    private static final long serialVersionUID = 1L;
}
