/*
 * Plain holder of four timestamps that the caller fills in through setters as playback starts.
 * getStartUpCost is the only derived value, and it reads just the first-click and prepared times;
 * the two play-URL times are only carried for whoever reads them.
 */
package com.cv.mobile.m.play.metric;

/**
 * Timings (elapsedRealtime, ms) of one start of playback: from the user's first click on play,
 * through the play-URL request, to the first frame. 0 = not reached yet.
 */
public class StartUpPlayInfo {
    private long firstClickPlayTime;
    private long getPlayUrlStartTime;
    private long getPlayUrlEndTime;
    private long preparedTime;

    public long getFirstClickPlayTime() {
        return firstClickPlayTime;
    }

    public void setFirstClickPlayTime(long firstClickPlayTime) {
        this.firstClickPlayTime = firstClickPlayTime;
    }

    public long getGetPlayUrlStartTime() {
        return getPlayUrlStartTime;
    }

    public void setGetPlayUrlStartTime(long getPlayUrlStartTime) {
        this.getPlayUrlStartTime = getPlayUrlStartTime;
    }

    public long getGetPlayUrlEndTime() {
        return getPlayUrlEndTime;
    }

    public void setGetPlayUrlEndTime(long getPlayUrlEndTime) {
        this.getPlayUrlEndTime = getPlayUrlEndTime;
    }

    public long getPreparedTime() {
        return preparedTime;
    }

    public void setPreparedTime(long preparedTime) {
        this.preparedTime = preparedTime;
    }

    /**
     * Time from the first click to the first frame, or -1 while either is missing.
     */
    public long getStartUpCost() {
        // Zero or negative means unset, so a half-filled record gives -1 instead of a meaningless
        // difference.
        if (firstClickPlayTime <= 0 || preparedTime <= 0) {
            return -1;
        }
        // For example, a click at 10000 and the first frame at 12500 give 2500 ms.
        return preparedTime - firstClickPlayTime;
    }
}
