/*
 * Every subclass instance starts its own HandlerThread named after the concrete class. The thread
 * is not quit here, so it keeps running for the life of the process.
 */
package com.cv.media.c.config.appconfig;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Base of the config managers: keeps the application context and a handler on the manager's own
 * background thread, where its periodic jobs are posted.
 */
public abstract class BaseManager {
    protected final Context mContext;
    protected final Handler mHandler;

    public BaseManager(Context context) {
        // Only the application context is kept, so no Activity is held; a null context stays null.
        mContext = context == null ? null : context.getApplicationContext();
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }
}
