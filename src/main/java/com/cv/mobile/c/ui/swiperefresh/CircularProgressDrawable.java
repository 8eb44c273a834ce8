/*
 * Draws one stroked arc whose start and length come from the trim fractions, turned by a
 * ValueAnimator that runs from 0 to 1 once a second and loops forever. Each animator update stores
 * the fraction as the rotation and redraws. Each repeat moves the paint to the next scheme colour,
 * wrapping at the end. The style index picks both the stroke width and the intrinsic size from
 * parallel arrays, so LARGE and DEFAULT must stay valid indexes into both.
 */
package com.cv.mobile.c.ui.swiperefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * A spinning arc: the progress shown while a list refreshes or loads more. Each turn uses the
 * next colour of the scheme.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    public static final int LARGE = 0;
    public static final int DEFAULT = 1;

    /**
     * Indexed by style, LARGE is entry 0 and DEFAULT entry 1; values are in dp and are scaled by
     * density.
     */
    private static final float[] STROKE_DP = {3f, 2.5f};
    private static final float[] SIZE_DP = {56f, 40f};
    private static final long TURN_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float density;
    private final ValueAnimator animator;
    /**
     * Defaults to one opaque black entry, so colour cycling always has at least one colour.
     */
    private int[] colors = {0xFF000000};
    private int style = DEFAULT;
    private float rotation;
    private float startTrim;
    /**
     * With start 0 and end 0.75, the arc covers three quarters of a turn.
     */
    private float endTrim = 0.75f;

    public CircularProgressDrawable(@NonNull Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_DP[style] * density);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(TURN_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // The index lives in the listener and is not reset when a new scheme is set; the
            // modulo keeps it inside whichever array is current.
            private int colorIndex;

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                colorIndex = (colorIndex + 1) % colors.length;
                paint.setColor(colors[colorIndex]);
            }
        });
        paint.setColor(colors[0]);
    }

    public void setColorSchemeColors(int... colors) {
        // Null or empty input is ignored and the old scheme stays; a non-empty array is stored as
        // given, and the paint restarts at its first colour.
        if (colors != null && colors.length > 0) {
            this.colors = colors;
            paint.setColor(colors[0]);
            invalidateSelf();
        }
    }

    /**
     * {@link #LARGE} or {@link #DEFAULT}: the size of the spinner and the width of its arc.
     */
    public void setStyle(int style) {
        // Any value other than LARGE falls back to DEFAULT, which keeps both array lookups in
        // range.
        this.style = style == LARGE ? LARGE : DEFAULT;
        paint.setStrokeWidth(STROKE_DP[this.style] * density);
        invalidateSelf();
    }

    /**
     * Shows the part of the arc from {@code start} to {@code end} (fractions of a turn): the arc
     * grows with the pull before the refresh starts.
     */
    public void setStartEndTrim(float start, float end) {
        startTrim = start;
        endTrim = end;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (SIZE_DP[style] * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (SIZE_DP[style] * density);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The inset is half the stroke plus 20% of the shorter side, so the stroke stays inside
        // the bounds. In a 40 px square with a 5 px stroke, the inset is 2.5 + 8 = 10.5 px, which
        // leaves a 19 px box for the arc.
        float inset = paint.getStrokeWidth() / 2 + Math.min(bounds.width(), bounds.height()) * 0.2f;
        float size = Math.min(bounds.width(), bounds.height());
        float left = bounds.centerX() - size / 2;
        float top = bounds.centerY() - size / 2;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        float sweep = (endTrim - startTrim) * 360f;
        // Angles are fractions of a turn times 360, minus 90 so that zero starts at the top. With
        // rotation 0.25 and trims 0 to 0.75, the arc starts at 0 degrees and sweeps 270.
        canvas.drawArc(arcBounds, (startTrim + rotation) * 360f - 90f, sweep, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // A second start while the animator is running does nothing, so the turn is not restarted.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling stops the updates, and resetting rotation draws the arc at its unturned
        // angle. The colour index is not reset.
        animator.cancel();
        rotation = 0;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
