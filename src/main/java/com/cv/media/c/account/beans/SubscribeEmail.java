/*
 * A read-only holder of one address with no setter, filled by reflection.
 */
package com.cv.media.c.account.beans;

/**
 * The email address subscribed to the newsletter.
 */
public class SubscribeEmail {
    private String email;

    public String getEmail() {
        return email;
    }
}
