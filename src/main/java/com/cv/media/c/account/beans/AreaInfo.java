/*
 * There are no setters; DataManager fills and stores these objects through Gson, which sets
 * private fields directly.
 */
package com.cv.media.c.account.beans;

/**
 * A phone area offered by the login form; areaCode is the dialling prefix, e.g. "86".
 */
public class AreaInfo {
    private String areaId;
    private String areaCode;
    private String name;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getName() {
        return name;
    }
}
