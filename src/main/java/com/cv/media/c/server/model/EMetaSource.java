/*
 * Only two catalogues; an id from any other source has no constant here.
 */
package com.cv.media.c.server.model;

/**
 * Outside catalogue a meta id belongs to (an IMDB id such as tt0111161, or a TMDB id).
 */
public enum EMetaSource {
    IMDB,
    TMDB
}
