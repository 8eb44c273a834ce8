/*
 * Adds no behaviour: each constructor passes its arguments unchanged to the parent's matching
 * constructor, so layout inflation and styled creation work as they do in the parent.
 */
package com.cv.mobile.m.play.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A director's photo cut to a circle: the meta module's circle image under the name the play layouts use.
 */
public class CircleImageView extends com.cv.mobile.m.meta.vod.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
