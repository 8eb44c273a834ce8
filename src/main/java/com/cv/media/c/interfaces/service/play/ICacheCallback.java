/*
 * Reports the outcome of a cache operation: success, or failure with an integer status.
 */
package com.cv.media.c.interfaces.service.play;

public interface ICacheCallback {
    void onSuccess();
    void onFail(int status);
}
