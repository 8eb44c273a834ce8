/*
 * Read-only pair of a trailer key and a site name; unlike most models here, it is not
 * Serializable.
 */
package com.cv.media.c.meta.model;

/**
 * A trailer of a video: key is the id on its source (e.g. a YouTube video key), source names the site.
 */
public class Trailer {
    private String key;
    private String source;

    public String getKey() {
        return key;
    }

    public String getSource() {
        return source;
    }
}
