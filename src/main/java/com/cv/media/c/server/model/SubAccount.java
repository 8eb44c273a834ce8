/*
 * iconId is a boxed Long so that null can mean "no avatar", which a primitive 0 could not.
 */
package com.cv.media.c.server.model;

/**
 * A sub-account (profile) of an account; iconId is its avatar, null when none was chosen.
 */
public class SubAccount {
    private Long iconId;

    public Long getIconId() {
        return iconId;
    }
}
