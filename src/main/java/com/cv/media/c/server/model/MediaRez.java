/*
 * Middle level of the play-source tree. name is the resolution label, and clouds holds one or more
 * copies for it.
 */
package com.cv.media.c.server.model;

import java.util.List;

/**
 * One resolution of an audio track and the cloud copies that offer it.
 */
public class MediaRez {
    private String name;
    private List<CloudPlaySource> clouds;

    public String getName() {
        return name;
    }

    public List<CloudPlaySource> getClouds() {
        return clouds;
    }
}
