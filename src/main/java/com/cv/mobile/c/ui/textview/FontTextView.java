/*
 * Every constructor leads to the three-argument one, which applies the typeface returned by the
 * overridable getFont.
 */
package com.cv.mobile.c.ui.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cv.mobile.c.ui.Constants;

/**
 * A text view in one of the app's fonts. This one uses the regular font; the subclasses pick the
 * bold, medium or light one through {@link #getFont()}.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default text view style when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass has applied the XML attributes, so this typeface replaces any
        // typeface they set.
        setTypeface(getFont());
    }

    protected Typeface getFont() {
        return Constants.FONT_Regular.get();
    }
}
