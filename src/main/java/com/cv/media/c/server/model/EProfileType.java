/*
 * One constant per list, so a request can name which of the five lists it targets.
 */
package com.cv.media.c.server.model;

/**
 * The user's own lists: favourites, play history, already watched, watch list and the offline cache.
 */
public enum EProfileType {
    PROFILE_FAVORITE,
    PROFILE_HISTORY,
    PROFILE_WATCHED,
    PROFILE_WATCHLIST,
    PROFILE_CACHE
}
