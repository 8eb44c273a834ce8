/*
 * Callbacks for cache additions and removals by data type, and for the result of a cache status
 * check.
 */
package com.cv.mobile.m.play.listener;

import android.content.Context;

import com.cv.media.c.dao.enums.EnumDataType;

public interface VodCacheListener {
    void updateCacheOperate(EnumDataType videoType, boolean isAdded);

    void onCacheStatusChecked(Context context, boolean isAdded, boolean isAddedSynopsis);
}
