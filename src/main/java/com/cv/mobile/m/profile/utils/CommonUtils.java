/*
 * Static, stateless helpers that read pixel sizes from resources and the device locale.
 */
package com.cv.mobile.m.profile.utils;

import android.content.Context;

import androidx.annotation.DimenRes;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.utils.DeviceUtils;

/**
 * Small helpers of the profile pages: list spacing, dimensions and the device language.
 */
public class CommonUtils {

    /**
     * Space between two cells of the profile grids, in pixels.
     */
    public static int getNormalRecyclerDivider(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.c_ui_sm_6);
    }

    /**
     * getDimension returns float pixels and the cast truncates (10.7 becomes 10), whereas
     * getDimensionPixelSize above rounds.
     */
    public static int getDimension(Context context, @DimenRes int dimenRes) {
        return (int) context.getResources().getDimension(dimenRes);
    }

    /**
     * The device's language code, e.g. "en", as the server tags its texts.
     */
    public static String getLocaleString() {
        return DeviceUtils.getLocaleString();
    }
}
