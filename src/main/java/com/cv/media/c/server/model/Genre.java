/*
 * Read-only holder of one genre's name.
 */
package com.cv.media.c.server.model;

/**
 * A genre of a video.
 */
public class Genre {
    private String name;

    public String getName() {
        return name;
    }
}
