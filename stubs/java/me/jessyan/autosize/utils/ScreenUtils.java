// Stand-in for the AndroidAutoSize library me.jessyan.autosize (not served by any registry): only what the code uses.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {
    /**
     * The status bar's height in pixels (the system's status_bar_height dimension), or 0.
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
