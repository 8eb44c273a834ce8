/*
 * A text view subclass whose constructors only delegate to AppCompatTextView; init prepares a
 * separate TextView whose paint draws a 2-pixel yellow stroke, aligned with this view's gravity.
 */
package com.cv.mobile.m.meta.vod.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LabelView extends AppCompatTextView {

    private TextView borderText = null;

    public LabelView(@NonNull Context context) {
        super(context);
    }

    public LabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * borderText is not set in any constructor, so it is created here when no value is given
     * first.
     */
    public void init() {
        if (borderText == null) {
            borderText = new TextView(getContext());
        }
        // Calling init again reuses the same borderText and applies these settings again. Gravity
        // is copied at call time, so later gravity changes on this view are not carried over.
        TextPaint tp1 = borderText.getPaint();
        tp1.setStrokeWidth(2);
        tp1.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(Color.YELLOW);
        borderText.setGravity(getGravity());
    }
}
