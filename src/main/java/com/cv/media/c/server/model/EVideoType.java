/*
 * Names must match the server's strings exactly, so renaming a constant breaks matching for that
 * kind.
 */
package com.cv.media.c.server.model;

/**
 * Kind of a meta node sent by the server; the names travel as strings in JSON and in Bundles.
 */
public enum EVideoType {
    MOVIE,
    SERIES,
    SEASON,
    EPISODE,
    PERSON,
    PLAYLIST,
    SEARCH_LIST,
    VIDEO,
    SHORT,
    DOCUMENTARY,
    TV_SPECIAL,
    UNKNOWN,
    VIDOE_TYPE_END
}
