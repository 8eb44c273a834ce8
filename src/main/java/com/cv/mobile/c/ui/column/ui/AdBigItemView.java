/*
 * Larger variant of the rotating ad view. It runs the same carousel as AdItemView, but its slot
 * height is UiUtils.getPixel(69) instead of 44, and title-only ads get three text lines.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.cv.media.lib.common_utils.utils.UiUtils;

class AdBigItemView extends AdItemView{
    public AdBigItemView(Context context) {
        super(context);
    }

    public AdBigItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int fixedHeight() {
        return UiUtils.getPixel(getContext(),69);
    }

    @Override
    protected int textLines() {
        return 3;
    }
}
