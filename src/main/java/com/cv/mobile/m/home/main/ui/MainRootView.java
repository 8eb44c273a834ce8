/*
 * Adds no behavior of its own. Both constructors pass straight to FitWindowRootView, so all
 * fitting to the system bars comes from that base class.
 */
package com.cv.mobile.m.home.main.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.cv.mobile.c.ui.appbar.FitWindowRootView;

/**
 * Root of the main screen (layout home_v_main): the page area above the tab bar, laid out under
 * the system bars like every full-screen root.
 */
public class MainRootView extends FitWindowRootView {

    public MainRootView(Context context) {
        super(context);
    }

    public MainRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
