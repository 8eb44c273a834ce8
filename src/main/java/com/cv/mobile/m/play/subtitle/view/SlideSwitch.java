/*
 * Draws a pill-shaped track and a white knob whose x follows knobPosition, a value from 0 to 1
 * that setChecked animates. The track colour switches to the new state at once while the knob
 * slides over SLIDE_MS. Taps run through the click listener set in the constructor, which toggles
 * and then reports the new state. setChecked called from code never notifies the listener.
 */
package com.cv.mobile.m.play.subtitle.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a rounded track with a knob that slides to the right when on. A tap flips
 * it and tells the {@link OnStateChangedListener}.
 */
public class SlideSwitch extends View implements Checkable {

    private static final int COLOR_ON = 0xFFFF9800;
    private static final int COLOR_OFF = 0xFF757575;
    private static final int COLOR_KNOB = 0xFFFFFFFF;
    private static final long SLIDE_MS = 150;

    public interface OnStateChangedListener {
        void onStateChanged(SlideSwitch view, boolean checked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    /**
     * 0 puts the knob at the left end and 1 at the right end. Values in between occur only while
     * an animation runs.
     */
    private float knobPosition;
    private OnStateChangedListener listener;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            toggle();
            // The listener hears only taps, and only after the state has already flipped.
            if (listener != null) {
                listener.onStateChanged(this, checked);
            }
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state returns early, so no animation starts and knobPosition keeps its
        // value.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Animates from the knob's current position, so a reversal midway continues from where the
        // knob is.
        ValueAnimator animator = ValueAnimator.ofFloat(knobPosition, checked ? 1f : 0f);
        animator.setDuration(SLIDE_MS);
        animator.addUpdateListener(a -> {
            knobPosition = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 x 24 dp, for example 132 x 72 px at density 3. resolveSize keeps that size
        // unless the parent's measure spec is exact or smaller.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = h / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        float knobRadius = radius * 0.8f;
        // The knob centre moves from radius to w - radius. On a 120 x 60 px track at knobPosition
        // 0.5 it sits at left + 30 + 60 * 0.5 = left + 60, the middle. The knob radius is 80% of
        // the half-height, leaving a margin inside the track.
        float cx = track.left + radius + (w - 2 * radius) * knobPosition;
        paint.setColor(COLOR_KNOB);
        canvas.drawCircle(cx, track.centerY(), knobRadius, paint);
    }
}
