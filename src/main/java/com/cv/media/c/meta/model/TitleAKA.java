/*
 * Read-only pair of an alternate title and its language; it is Serializable so it can sit inside a
 * serialized VideoMeta.
 */
package com.cv.media.c.meta.model;

import java.io.Serializable;

/**
 * Another title of a video and its language.
 */
public class TitleAKA implements Serializable {
    private String titleAka;
    private String language;

    public String getTitleAka() {
        return titleAka;
    }

    public String getLanguage() {
        return language;
    }

    private static final long serialVersionUID = 1L;
}
