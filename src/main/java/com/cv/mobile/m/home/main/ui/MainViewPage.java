/*
 * Both touch methods return false, so the pager never claims a touch. Swipes reach the child
 * views, and the page changes only through setCurrentItem.
 */
package com.cv.mobile.m.home.main.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the main screen's four pages. Pages change only through the tab bar, never by swiping,
 * so horizontal lists inside the pages keep their own swipes.
 */
public class MainViewPage extends ViewPager {

    public MainViewPage(Context context) {
        super(context);
    }

    public MainViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every gesture to the pages' children.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
