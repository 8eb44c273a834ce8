/*
 * Holds one process-wide flag that gates the home pages' debug display.
 */
package com.cv.mobile.m.home;

/**
 * Home-module switches. The debug UI flag follows the account's admin mode (set by HomePresenter on
 * every start) and turns on the debug overlays of the home pages.
 */
public class Constant {
    /**
     * Volatile, so a value set on one thread is seen by readers on others; false until set.
     */
    private static volatile boolean debugUi = false;

    public static boolean isDebugUi() {
        return debugUi;
    }

    public static void setDebugUi(boolean debugUi) {
        Constant.debugUi = debugUi;
    }

    /**
     * Whether debug text (stack traces, data checks) may be shown on screen: only in admin mode.
     */
    public static boolean canShowDebugUI() {
        // Returns the same value as isDebugUi.
        return debugUi;
    }
}
