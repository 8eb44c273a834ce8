/*
 * Holds one value for a fixed time after it was last set; a read after that time, or with nothing
 * stored, clears the value, runs the expiry callback and returns null.
 */
package com.cv.mobile.m.home.sub.waterfall.service;

public class DurationReference<T> {
    private T data;
    private long durationMs;
    private long ts;
    private Runnable dataExpiredCallback;

    public DurationReference(long durationMs, Runnable dataExpiredCallback) {
        this.durationMs = durationMs;
        this.dataExpiredCallback = dataExpiredCallback;
    }

    public synchronized void set(T data) {
        // A null argument is ignored, so it neither clears the value nor renews the timestamp.
        if (data != null) {
            this.data = data;
            this.ts = System.currentTimeMillis();
        }
    }

    public synchronized T get() {
        if (data == null || (System.currentTimeMillis() - ts > durationMs)) {
            if (dataExpiredCallback != null) {
                dataExpiredCallback.run();
            }
            data = null;
            return null;
        }
        return data;
    }
}
