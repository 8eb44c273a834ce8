/*
 * Turns on single line, marquee ellipsizing and endless repeats after FontTextView has applied the
 * regular font. It also reports itself as focused at all times.
 */
package com.cv.mobile.c.ui.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A one-line text view in the regular font that scrolls its text when it does not fit, without
 * needing focus.
 */
public class MarqueeTextView extends FontTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // The marquee only runs on a focused (or selected) view; rows in a list are neither.
        return true;
    }
}
