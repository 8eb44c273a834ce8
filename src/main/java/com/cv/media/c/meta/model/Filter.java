/*
 * Plain holder for one list filter as the server returns it; it has only getters, so callers read
 * its title, format and choices but cannot change them through this class.
 */
package com.cv.media.c.meta.model;

import com.cv.media.c.server.model.FilterData;

import java.util.List;

/**
 * One filter of the video list: its title, the format its choice is written with ("genre=$", where $ takes
 * the chosen value) and its choices.
 */
public class Filter {
    private String name;
    private String format;
    private List<FilterData> filterDatas;

    public String getName() {
        return name;
    }

    public String getFormat() {
        return format;
    }

    public List<FilterData> getFilterDatas() {
        return filterDatas;
    }
}
