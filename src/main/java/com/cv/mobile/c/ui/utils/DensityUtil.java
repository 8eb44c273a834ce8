/*
 * The screen width is read once, when the class loads.
 */
package com.cv.mobile.c.ui.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp conversion for layouts computed in code.
 */
public class DensityUtil {
    /** Width of the screen in pixels. */
    public static int screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 1.5 dp at density 3 gives 4.5 + 0.5 = 5
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
