/*
 * Argument-free callback, registered through INotifyService, that signals notice data changed.
 */
package com.cv.media.c.interfaces.service.notify;

public interface NoticeChangeListener {
    void onDataChanged();
}
