/*
 * Measures elapsed wall-clock milliseconds between start and end under one lock; end reports only
 * after a start, e.g. start at 1000 and end at 1250 reports 250.
 */
package com.cv.mobile.m.home;

import com.cv.media.lib.common_utils.callback.ICallBack;

public class TimeCount {
    private long startTime;

    public void start() {
        synchronized (this) {
            this.startTime = System.currentTimeMillis();
        }
    }

    public void end(ICallBack<Long> callBack) {
        synchronized (this) {
            if (this.startTime > 0 && callBack != null) {
                callBack.call(System.currentTimeMillis() - startTime);
            }
            this.startTime = 0;
        }
    }
}
