/*
 * Keeps the display's pixel width, pixel height, scale factor and dpi in static fields that any
 * code can read without a Context; init overwrites all four from one DisplayMetrics snapshot.
 */
package com.cv.mobile.m.play.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.cv.media.lib.common_utils.provider.ContextProvider;

/**
 * The screen's size and density, read from the display when the class is first used and again by
 * init (e.g. after a rotation). The dialogs of the play module size themselves from these.
 */
public class DensityUtil {
    public static int screenWidthPx;
    public static int screenhightPx;
    public static float density;
    public static int densityDPI;

    static {
        // The static block fills the fields on first use, so they are never zero before a caller
        // reads them; a later change of the display is only seen after init is called again.
        init(ContextProvider.getContext());
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidthPx = metrics.widthPixels;
        screenhightPx = metrics.heightPixels;
        density = metrics.density;
        densityDPI = metrics.densityDpi;
    }
}
