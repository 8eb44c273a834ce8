/*
 * Shows text limited to three lines with an ellipsis at the end, and acts as its own click
 * listener. Each click switches between that limit and no line limit. The folded field follows
 * which state is shown.
 */
package com.cv.mobile.m.play.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cv.mobile.c.ui.textview.RegularTextView;

/**
 * A text (a video's summary) folded to a few lines ending in "…"; a tap unfolds it to full
 * length and the next tap folds it again.
 */
public class SpannableFoldTextView extends RegularTextView implements View.OnClickListener {

    private static final int FOLDED_MAX_LINES = 3;

    /**
     * Starts as true to match the three-line limit that the constructor sets.
     */
    private boolean folded = true;

    public SpannableFoldTextView(Context context) {
        this(context, null);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_MAX_LINES);
        // The view listens to its own clicks. A later setOnClickListener call replaces this
        // listener, and after that the text no longer folds or unfolds.
        setOnClickListener(this);
    }

    public boolean isFolded() {
        return folded;
    }

    @Override
    public void onClick(View v) {
        folded = !folded;
        // Integer.MAX_VALUE removes the line limit. Ellipsize stays set to END, but it only cuts
        // text that goes beyond the current limit.
        setMaxLines(folded ? FOLDED_MAX_LINES : Integer.MAX_VALUE);
    }
}
