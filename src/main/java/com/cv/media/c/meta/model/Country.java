/*
 * Serializable, read-only holder of one country name, with serialVersionUID pinned to 1.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;

/**
 * A country a video comes from.
 */
public class Country implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    private static final long serialVersionUID = 1L;
}
