/*
 * One filter category: a display name, a search value and its FilterData options, printable
 * through AbstractPrintable. Two filters are equal when all three fields match.
 */
package com.cv.media.c.interfaces.service.vod;

import com.cv.media.c.server.model.FilterData;
import com.cv.media.c.server.response.AbstractPrintable;
import com.cv.media.lib.common_utils.obfuscation.KeepClassMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFilter extends AbstractPrintable implements KeepClassMember {
    private String filterTypeName;
    private String filterTypeSearch;
    /**
     * Starts as an empty list, so a new filter returns an empty list rather than null until
     * setFilterDatas replaces it.
     */
    private List<FilterData> filterDatas = new ArrayList<>();

    public String getFilterTypeName() {
        return filterTypeName;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    public String getFilterTypeSearch() {
        return filterTypeSearch;
    }

    public void setFilterTypeSearch(String filterTypeSearch) {
        this.filterTypeSearch = filterTypeSearch;
    }

    public List<FilterData> getFilterDatas() {
        return filterDatas;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here. Passing null is
     * stored as null.
     */
    public void setFilterDatas(List<FilterData> filterDatas) {
        this.filterDatas = filterDatas;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeFilter that = (HomeFilter) o;
        // List equality goes element by element through FilterData.equals, so the same options in
        // a different order are not equal.
        return Objects.equals(filterTypeName, that.filterTypeName) && Objects.equals(filterTypeSearch, that.filterTypeSearch) && Objects.equals(filterDatas, that.filterDatas);
    }
}
