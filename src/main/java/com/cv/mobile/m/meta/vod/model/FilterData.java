/*
 * Value pair for one filter choice: the text shown and the value placed into the filter's format,
 * both read-only once built.
 */
package com.cv.mobile.m.meta.vod.model;

/**
 * One choice of a filter group in the expandable filter list: the text shown and the value put
 * into the filter's format.
 */
public class FilterData {
    private String name;
    private String value;

    public FilterData() {
    }

    public FilterData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
