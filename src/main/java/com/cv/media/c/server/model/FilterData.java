/*
 * Read-only pair with no setters. The shown text can change without changing the value the filter
 * sends.
 */
package com.cv.media.c.server.model;

/**
 * One choice of a filter: the text shown and the value put into the filter format.
 */
public class FilterData {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
