/*
 * Plain holder for uid, mediaId, userRating and totalRating, each starting at zero with a getter
 * and a setter.
 */
package com.cv.media.c.interfaces.service.vod;

public class RatingModel {
    private long uid = 0;
    private long mediaId = 0;
    /**
     * userRating and totalRating are ints, so they hold whole numbers only, unlike the double
     * rating that addFavorite takes.
     */
    private int userRating = 0;
    private int totalRating = 0;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getMediaId() {
        return mediaId;
    }

    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public int getUserRating() {
        return userRating;
    }

    public void setUserRating(int userRating) {
        this.userRating = userRating;
    }

    public int getTotalRating() {
        return totalRating;
    }

    public void setTotalRating(int totalRating) {
        this.totalRating = totalRating;
    }
}
