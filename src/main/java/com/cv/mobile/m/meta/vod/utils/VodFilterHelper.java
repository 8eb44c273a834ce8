/*
 * Keeps filter selection state in statics shared by every caller: a FilterData map keyed by string
 * and a show-all or connected choice. reset() empties the map and sets the choice back to
 * SELECT_AS_DEFAULT.
 */
package com.cv.mobile.m.meta.vod.utils;

import com.cv.media.c.server.model.FilterData;

import java.util.HashMap;

public class VodFilterHelper {

    private static HashMap<String, FilterData> mSelectedMap = new HashMap<>();

    /**
     * 显示全部或者已关联
     */
    public static final int SELECT_CONNECTED = 0;
    public static final int SELECT_SHOW_ALL = 1;

    public static final int SELECT_AS_DEFAULT = -1;

    private static int mSelectedShowAll = SELECT_AS_DEFAULT;

    public static void reset() {
        mSelectedShowAll = SELECT_AS_DEFAULT;
        mSelectedMap.clear();
    }
}
