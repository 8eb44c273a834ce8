/*
 * Each time insets are dispatched to it, it sets its bottom padding to the system window bottom
 * inset plus the bottom padding it was created with.
 */
package com.cv.mobile.c.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that adds the height of the navigation bar at the bottom to its bottom padding, so its
 * content is not drawn under the bar.
 */
public class FitNavBarRelativeLayout extends RelativeLayout {

    private final int basePaddingBottom;

    public FitNavBarRelativeLayout(Context context) {
        this(context, null);
    }

    public FitNavBarRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitNavBarRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once after the XML padding is applied, so each inset pass adds to this base: base 8
        // with inset 48 gives 56 on every pass, never 104 on the second.
        basePaddingBottom = getPaddingBottom();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                basePaddingBottom + insets.getSystemWindowInsetBottom());
        // Returned unconsumed, so later views still receive the same insets.
        return insets;
    }
}
