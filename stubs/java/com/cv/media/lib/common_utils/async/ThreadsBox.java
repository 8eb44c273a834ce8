// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.async;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Shared handlers: one on the main looper, one on a background looper; and started handler threads.
 */
public class ThreadsBox {
    private static volatile Handler sMainHandler;
    private static volatile Handler sDefaultHandler;

    public static Handler getDefaultMainHandler() {
        if (sMainHandler == null) {
            synchronized (ThreadsBox.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }

    public static Handler getDefaultHandler() {
        if (sDefaultHandler == null) {
            synchronized (ThreadsBox.class) {
                if (sDefaultHandler == null) {
                    sDefaultHandler = new Handler(getNewHandlerThread("ThreadsBox-default").getLooper());
                }
            }
        }
        return sDefaultHandler;
    }

    public static HandlerThread getNewHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }
}
