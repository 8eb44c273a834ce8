/*
 * Read-only holder of everything a person detail page shows: identity, photo, biography, birth
 * data and awards, as filled from the person detail query.
 */
package com.cv.media.c.meta.model;

import com.cv.media.c.server.model.Award;

import java.util.List;

/**
 * Detail page data of one person.
 */
public class PersonDetailMeta {
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long personId;
    private String name;
    private String photoUrl;
    private String biography;
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    private String birthDate;
    private String birthPlace;
    private List<Award> awards;

    public long getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public List<Award> getAwards() {
        return awards;
    }
}
