/*
 * Changes only the font hook. FontTextView's constructor calls it, so the bold typeface is set
 * while the view is built.
 */
package com.cv.mobile.c.ui.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.cv.mobile.c.ui.Constants;

/**
 * A text view in the app's bold font.
 */
public class BoldTextView extends FontTextView {

    public BoldTextView(Context context) {
        super(context);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Typeface getFont() {
        // Runs inside the superclass constructor, before any field of this class is set, so it
        // must not use instance state.
        return Constants.FONT_Bold.get();
    }
}
