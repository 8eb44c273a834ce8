/*
 * Stateless container; only its nested two-value VideoType enum carries meaning.
 */
package com.cv.media.c.interfaces.service.vod;

/**
 * Video kinds as the meta queries name them (by {@code name()}).
 */
public class VideoModel {
    public enum VideoType {
        MOVIE,
        SERIES
    }
}
