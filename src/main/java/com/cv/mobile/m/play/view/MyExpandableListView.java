/*
 * Gives an ExpandableListView a nearly unbounded height limit so that it measures all visible
 * group and child rows and reports their total height instead of scrolling.
 */
package com.cv.mobile.m.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * An expandable list that is as tall as all its rows, for use inside a scrolling page (it does
 * not scroll by itself).
 */
public class MyExpandableListView extends ExpandableListView {

    public MyExpandableListView(Context context) {
        super(context);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A value shifted right by 2 keeps the size inside the 30 bits a MeasureSpec allows.
        // Expanding or collapsing a group changes the rows, and the next measure pass changes the
        // height to match.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
