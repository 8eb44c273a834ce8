/*
 * Called by DataStatusManager when the server time for the listener's key is newer than the stored
 * one.
 */
package com.cv.media.c.config.datastatus;

public interface DataChangeListener {
    void onDataChanged();
}
