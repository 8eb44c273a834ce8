/*
 * Each time insets are dispatched to it, it sets its top padding to the system window top inset
 * plus the top padding it was created with.
 */
package com.cv.mobile.c.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that adds the height of the status bar at the top to its top padding, so its
 * content is not drawn under the bar.
 */
public class FitStatusBarRelativeLayout extends RelativeLayout {

    private final int basePaddingTop;

    public FitStatusBarRelativeLayout(Context context) {
        this(context, null);
    }

    public FitStatusBarRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitStatusBarRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once after the XML padding is applied, so each inset pass adds to this base: base 8
        // with inset 24 gives 32 on every pass, never 56 on the second.
        basePaddingTop = getPaddingTop();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), basePaddingTop + insets.getSystemWindowInsetTop(), getPaddingRight(),
                getPaddingBottom());
        // Returned unconsumed, so later views still receive the same insets.
        return insets;
    }
}
