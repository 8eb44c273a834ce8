/*
 * Holds the callback names that the presenter's mapViewMethod switches on.
 */
package com.cv.mobile.m.home.sub.list;

public final class ListGridView_ViewCallBack {
    public static final String notifyClickItem = "notifyClickItem";
    public static final String notifyClickGenresItem = "notifyClickGenresItem";

}
