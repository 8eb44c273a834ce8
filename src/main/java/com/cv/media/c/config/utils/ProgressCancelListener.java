/*
 * A single-method callback for cancelling progress, implemented by RxObserver.
 */
package com.cv.media.c.config.utils;

public interface ProgressCancelListener {
    void onCancelProgress();
}
