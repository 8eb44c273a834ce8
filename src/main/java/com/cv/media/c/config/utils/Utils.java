/*
 * Tells whether the caller runs on the main thread; a thread without a Looper gets false.
 */
package com.cv.media.c.config.utils;

import android.os.Looper;

public class Utils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
