/*
 * Router-provided View.OnKeyListener that also takes a strategy feedback callback, acquires and
 * releases a wake lock, and can be shut down.
 */
package com.cv.media.c.interfaces.service.settings;

import android.view.View;

import com.vod.android.arouter.facade.template.IProvider;

public interface IKeyMonitorService extends IProvider, View.OnKeyListener {
    void registerFeedback(IStrategyCallback feedback);
    void unRegisterFeedback();
    void acquireWakeLock();
    void releaseWakeLock();
    void shutdown();
}
