// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.cv.media.lib.common_utils.callback.ICallBack;

public class UiUtils {

    /**
     * dp to whole pixels.
     */
    public static int getPixel(Context context, int dp) {
        return getPixelF(context, (float) dp);
    }

    /**
     * Fractional dp to whole pixels (rounded).
     */
    public static int getPixelF(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Calls cb for the group itself and every view below it, parents before children.
     */
    public static void traversalView(ViewGroup group, ICallBack<View> cb) {
        cb.call(group);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                traversalView((ViewGroup) child, cb);
            } else {
                cb.call(child);
            }
        }
    }
}
