/*
 * Read-only holder of one review: author, numeric rating, title, body text and the date as the
 * server sent it.
 */
package com.cv.media.c.meta.model;

/**
 * One user review of a video.
 */
public class UserReviewMeta {
    private String author;
    /**
     * A double, so fractional ratings are kept.
     */
    private double rating;
    private String title;
    private String content;
    private String date;

    public String getAuthor() {
        return author;
    }

    public double getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
