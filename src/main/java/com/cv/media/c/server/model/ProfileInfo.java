/*
 * Read-only per-user data for a video; myRating is 0 when it was never filled, since 0 is an int's
 * default.
 */
package com.cv.media.c.server.model;

import java.io.Serializable;

/**
 * What the signed-in user has stored about a video: their own rating.
 */
public class ProfileInfo implements Serializable {
    private int myRating;

    public int getMyRating() {
        return myRating;
    }

    private static final long serialVersionUID = 1L;
}
