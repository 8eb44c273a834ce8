// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils;

import android.content.Context;

public class DensityUtils {
    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
