/*
 * Read-only holder of a single synopsis string, with one entry for each text the server sends.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;

/**
 * One synopsis text of a video. Passed inside Bundles.
 */
public class SynopsisMeta implements Serializable {
    private String synopsis;

    public String getSynopsis() {
        return synopsis;
    }

    private static final long serialVersionUID = 1L;
}
