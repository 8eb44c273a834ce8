/*
 * Read-only holder of the credited PersonBase list; the getter hands out the list itself.
 */
package com.cv.media.c.meta.model;

import java.util.List;

/**
 * The people credited on a video (directors, writers, actors).
 */
public class Cast {
    private List<PersonBase> persons;

    public List<PersonBase> getPersons() {
        return persons;
    }
}
