/*
 * Read-only image entry: type says which kind of picture, and url says where to load it.
 */
package com.cv.media.c.server.model;

/**
 * One image of a video (poster, backdrop, still) and its address.
 */
public class Artwork {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
