/*
 * Serializable, read-only holder of one person's name within an award event or category.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;

/**
 * A person named in an award.
 */
public class AwardPerson implements Serializable {
    private String personName;

    public String getPersonName() {
        return personName;
    }

    private static final long serialVersionUID = 1L;
}
