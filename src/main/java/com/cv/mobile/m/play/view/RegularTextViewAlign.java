/*
 * Shows regular-font text with the space between words stretched so that each full line reaches
 * both edges, on devices that support it.
 */
package com.cv.mobile.m.play.view;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;

import com.cv.mobile.c.ui.textview.RegularTextView;

/**
 * A text in the regular font, justified on both edges (long descriptions).
 */
public class RegularTextViewAlign extends RegularTextView {

    public RegularTextViewAlign(Context context) {
        this(context, null);
    }

    public RegularTextViewAlign(Context context, AttributeSet attrs) {
        // Uses the platform's textViewStyle as the default style attribute, so a view built from
        // XML without a style is styled like an ordinary TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RegularTextViewAlign(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Justification is only available from Android Q (API 29). On older devices the text keeps
        // its normal alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
