/*
 * Root view that keeps a CircleImageView drawn above every other child. While the circle given to
 * setCircleView is not GONE or has an animation, any descendant invalidation becomes a full
 * invalidate of this view. dispatchDraw draws the children with the circle skipped, then draws the
 * circle last at its own position and scale. With no circle set, all calls fall through to the
 * base class.
 */
package com.cv.mobile.m.home.sub.home.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cv.mobile.c.ui.appbar.FitWindowRootView;
import com.cv.mobile.c.ui.swiperefresh.CircleImageView;

public class HomeRootView extends FitWindowRootView {
    CircleImageView circleView;

    public HomeRootView(Context context) {
        super(context);
    }

    public HomeRootView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public final void setCircleView(CircleImageView circleView) {
        this.circleView = circleView;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDescendantInvalidated(@NonNull View child, @NonNull View target) {
        if (needRecreateDL()) {
            // while the circle view is shown or animating, redraw the whole view
            invalidate();
        } else {
            super.onDescendantInvalidated(child, target);
        }
    }

    private boolean needRecreateDL() {
        return circleView != null && (circleView.getVisibility() != GONE || circleView.getAnimation() != null);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    @Nullable
    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // while the circle view is shown or animating, redraw the whole view
        if (needRecreateDL()) {
            invalidate();
            // Returning null ends the walk up the parents, since invalidate above already marked
            // the whole view.
            return null;
        } else {
            return super.invalidateChildInParent(location, dirty);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (circleView != null) {
            boolean drawCircleView = circleView.getVisibility() == VISIBLE;
            // The circle is skipped in the normal child pass only when visible, because only then
            // is it drawn again below; the flag is cleared right after so it covers just this
            // pass.
            circleView.setSkipDrawOnce(drawCircleView);
            super.dispatchDraw(canvas);
            circleView.setSkipDrawOnce(false);
            if (drawCircleView) {
                // draw the circle view separately, above all other children
                canvas.save();
                // The offset keeps the scaled circle centred on its unscaled centre: left 100,
                // width 40 and scale 0.5 give 100 + 20 × 0.5 = 110, and the 20 px drawn width
                // spans 110 to 130, centred at 120 as before.
                canvas.translate(circleView.getLeft() + circleView.getWidth() / 2f * (1f - circleView.getScaleX()),
                        circleView.getTop() + circleView.getHeight() / 2f * (1f - circleView.getScaleY())
                );
                canvas.scale(
                        circleView.getScaleX(),
                        circleView.getScaleY()
                );
                circleView.draw(canvas);
                canvas.restore();
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }

}
