/*
 * Holds one main-looper Handler, created when the class loads, for moving work onto the UI thread.
 */
package com.cv.media.c.common.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread: at once when already there, else posted to it.
     */
    public static void runOnUiThread(Runnable task) {
        // Comparing the caller's looper with the main looper tells whether the code is already on
        // the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
