/*
 * Top of the play-source tree: audio track, then a MediaRez per resolution, then a CloudPlaySource
 * per copy.
 */
package com.cv.media.c.server.model;

import java.util.List;

/**
 * The play sources of one audio track, grouped by resolution.
 */
public class MediaPlaySource {
    private String audioName;
    private List<MediaRez> rezList;

    public String getAudioName() {
        return audioName;
    }

    public List<MediaRez> getRezList() {
        return rezList;
    }
}
