/*
 * A ViewPager whose swiping can be switched off. While scrollable is false it neither intercepts
 * nor consumes touch events, so a drag never changes the page and the touches go to the child
 * views and parents instead. Page changes made in code are not affected.
 */
package com.cv.mobile.c.ui.youthbanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside a {@link Banner}; swiping by hand can be turned off, leaving the pages to the
 * banner's timer.
 */
public class BannerViewPager extends ViewPager {

    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit: when not scrollable, super is never called, so the pager never starts a
        // drag.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }
}
