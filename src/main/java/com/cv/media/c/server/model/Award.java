/*
 * Read-only award record; with no setters or constructor, its fields keep whatever values the
 * object was created with.
 */
package com.cv.media.c.server.model;

import java.io.Serializable;

/**
 * One award of a person: organiser, event, year, category; wonOrNominated is 1 when won, 0 when nominated.
 */
public class Award implements Serializable {
    private String organized;
    private String event;
    private int year;
    private String category;
    private int wonOrNominated;

    public String getOrganized() {
        return organized;
    }

    public String getEvent() {
        return event;
    }

    public int getYear() {
        return year;
    }

    public String getCategory() {
        return category;
    }

    public int getWonOrNominated() {
        return wonOrNominated;
    }

    /**
     * Fixed version id. Changing it makes Award data serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
}
