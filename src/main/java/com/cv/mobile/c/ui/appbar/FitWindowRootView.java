/*
 * Asks for the window insets to be dispatched again each time it is attached to a window; that is
 * all it adds to RelativeLayout.
 */
package com.cv.mobile.c.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root view of a full-screen page: it lays out under the status and navigation bars and hands the
 * window insets on to its children, so the Fit*RelativeLayout views inside can pad for the bars.
 */
public class FitWindowRootView extends RelativeLayout {

    public FitWindowRootView(Context context) {
        this(context, null);
    }

    public FitWindowRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitWindowRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called after super, once the view is attached, so the insets reach its children, the
        // Fit* layouts included, even when the window dispatched them before this view joined it.
        requestApplyInsets();
    }
}
