/*
 * Callback interface with a single no-argument method that signals a change in data.
 */
package com.cv.mobile.m.settings.utils;

public interface DataChangeListener {
    void onDataChanged();
}
