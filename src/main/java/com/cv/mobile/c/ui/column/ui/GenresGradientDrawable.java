/*
 * Paints a left-to-right gradient at alpha 178 of 255, with colors read from resources once at
 * class load, so ContextProvider must already hold a context by then.
 */
package com.cv.mobile.c.ui.column.ui;

import android.graphics.drawable.GradientDrawable;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.provider.ContextProvider;

public class GenresGradientDrawable extends GradientDrawable {

    private static final int[][] colors = new int[][]{
            new int[]{
                    ContextProvider.getContext().getResources().getColor(R.color.c_ui_vod_gradient_start),
                    ContextProvider.getContext().getResources().getColor(R.color.c_ui_vod_gradient_end)
            }
    };

    public GenresGradientDrawable(int colorId) {
        // Any colorId modulo the one-row table gives 0, so every index picks the same color pair.
        super(Orientation.LEFT_RIGHT, colors[colorId % colors.length]);
        setAlpha(178);
    }

    public void setGradientColorIndex(int colorId) {
        setColors(colors[colorId % colors.length]);
    }
}
