/*
 * Holds a CircleImageView carrying a CircularProgressDrawable as its own child and treats the
 * first other child as the scrolling target. Touches are taken only while the target cannot scroll
 * up and no refresh is running. Downward movement, halved by DRAG_RATE, moves and grows the
 * spinner, and the release decides between refreshing and hiding. The spinner's top lives in
 * currentTargetOffsetTop, which layout reapplies, and every move goes through setTargetOffsetTop
 * so the two stay in step. One ValueAnimator at a time slides the spinner, and starting a new
 * slide cancels the old one.
 */
package com.cv.mobile.c.ui.swiperefresh;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh around one scrolling child: when the child is at its top, pulling down brings
 * a round spinner down from the top edge; let go past the trigger distance and the layout starts
 * refreshing and tells its {@link OnRefreshListener}. The spinner stays until
 * {@code setRefreshing(false)}.
 */
public class SwipeRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Sizes are in dp and are converted with the screen density in the constructor.
     */
    private static final int CIRCLE_DIAMETER_DP = 40;
    private static final int DEFAULT_END_OFFSET_DP = 64;
    /**
     * Half the finger travel moves the spinner: a 200 px pull gives a 100 px overscroll.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATE_MS = 200;

    private final CircleImageView circleView;
    private final CircularProgressDrawable progress;
    private final int circleDiameter;
    private final int touchSlop;
    private View target;
    private OnRefreshListener listener;
    /**
     * Also set directly by finishSpinner; while it is true, all touch handling is off.
     */
    private boolean refreshing;
    private boolean scale;
    /**
     * The spinner's hidden top. By default it is one diameter above the top edge, so the spinner
     * starts fully out of view.
     */
    private int originalOffsetTop;
    private int spinnerOffsetEnd;
    /**
     * The overscroll needed to trigger a refresh; it defaults to the rest offset in pixels.
     */
    private float totalDragDistance;
    /**
     * onLayout places the spinner at this top, so a relayout does not snap it back to its start.
     */
    private int currentTargetOffsetTop;
    private float initialDownY;
    private boolean beingDragged;
    private ValueAnimator offsetAnimator;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        circleDiameter = (int) (CIRCLE_DIAMETER_DP * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinnerOffsetEnd = (int) (DEFAULT_END_OFFSET_DP * density);
        totalDragDistance = spinnerOffsetEnd;
        originalOffsetTop = -circleDiameter;
        currentTargetOffsetTop = originalOffsetTop;
        // The layout must be allowed to draw and to reorder its children so the spinner can be
        // drawn over the target.
        setWillNotDraw(false);
        setChildrenDrawingOrderEnabled(true);
        progress = new CircularProgressDrawable(context);
        progress.setStyle(CircularProgressDrawable.DEFAULT);
        // Added in the constructor, so any child added later (for example from XML) is the one
        // ensureTarget picks.
        circleView = new CircleImageView(context, 0xFFFAFAFA);
        circleView.setImageDrawable(progress);
        circleView.setVisibility(GONE);
        addView(circleView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeColors(int... colors) {
        progress.setColorSchemeColors(colors);
    }

    /** How far the spinner must be pulled for a refresh to start. */
    public void setDistanceToTriggerSync(int distance) {
        // This also sets the pull length at which the spinner reaches full size and full arc, and
        // it caps the spinner's travel at 1.5 times this value.
        totalDragDistance = distance;
    }

    /** Where the spinner rests, from the top, while refreshing. */
    public int getProgressViewEndOffset() {
        return spinnerOffsetEnd;
    }

    /**
     * Sets where the spinner starts (hidden) and where it rests while refreshing; with
     * {@code scale} it grows from nothing as it comes down.
     */
    public void setProgressViewOffset(boolean scale, int start, int end) {
        // start and end are tops in pixels; setting the current top to start puts the spinner
        // there at the next layout.
        this.scale = scale;
        originalOffsetTop = start;
        spinnerOffsetEnd = end;
        currentTargetOffsetTop = start;
        requestLayout();
    }

    public CircleImageView getCircleView() {
        return circleView;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the refresh spinner; the listener is not told. */
    public void setRefreshing(boolean refreshing) {
        // A repeated call with the same value does nothing, so a slide in progress is not
        // restarted.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            circleView.setVisibility(VISIBLE);
            // Full size at once, since no pull grew it, with the arc at its three-quarter length.
            setSpinnerScale(1f);
            progress.setStartEndTrim(0f, 0.75f);
            progress.start();
            animateOffsetTo(spinnerOffsetEnd, null);
        } else {
            hideSpinner();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The spinner animation stops on detach, so it is restarted here if a refresh is still on.
        if (refreshing) {
            progress.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the arc's animator stops on detach; the refreshing flag is kept.
        progress.stop();
        super.onDetachedFromWindow();
    }

    private void hideSpinner() {
        progress.stop();
        // GONE is applied only when the slide ends without being cancelled, so a new pull during
        // the slide keeps the spinner visible.
        animateOffsetTo(originalOffsetTop, () -> circleView.setVisibility(GONE));
    }

    /**
     * The target is cached the first time it is found and never checked again.
     */
    private void ensureTarget() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != circleView) {
                    target = child;
                    break;
                }
            }
        }
    }

    private boolean canChildScrollUp() {
        // -1 asks whether the target can still scroll towards its top; if it can, the pull belongs
        // to the target.
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The spinner is drawn last, above the list.
        int circleIndex = indexOfChild(circleView);
        // The last drawing slot gets the spinner, and slots at or after its index shift up by one
        // to skip it. With the spinner at index 0 and three children, the order is 1, 2, 0.
        if (i == childCount - 1) {
            return circleIndex;
        }
        return i >= circleIndex ? i + 1 : i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The target fills the padded area exactly, and the spinner is always measured as a square
        // of circleDiameter.
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        circleView.measure(MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        int width = getMeasuredWidth();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(),
                    getMeasuredHeight() - getPaddingBottom());
        }
        // Centred horizontally across the full width, ignoring padding, and placed vertically at
        // the stored offset.
        int circleLeft = (width - circleDiameter) / 2;
        circleView.layout(circleLeft, currentTargetOffsetTop, circleLeft + circleDiameter,
                currentTargetOffsetTop + circleDiameter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // While disabled, refreshing, or while the target can still scroll up, the gesture is left
        // to the target.
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the touch slop starts a drag; from then on, the rest
                // of the gesture comes to onTouchEvent.
                if (ev.getY() - initialDownY > touchSlop) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                // Returning true on DOWN keeps the following MOVE and UP events coming here when
                // no child took them.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Measured from the initialDownY stored at DOWN. Moves above the start point give
                // no overscroll and leave the spinner where it is.
                float overscroll = (ev.getY() - initialDownY) * DRAG_RATE;
                if (overscroll > 0) {
                    beingDragged = true;
                    moveSpinner(overscroll);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float overscroll = (ev.getY() - initialDownY) * DRAG_RATE;
                if (beingDragged) {
                    // A cancel passes zero so the spinner always hides; only a real release can
                    // trigger a refresh.
                    finishSpinner(ev.getActionMasked() == MotionEvent.ACTION_UP ? overscroll : 0);
                }
                beingDragged = false;
                return false;
            }
            default:
                return true;
        }
    }

    private void moveSpinner(float overscroll) {
        circleView.setVisibility(VISIBLE);
        // Example: with 128 px to trigger, a 64 px overscroll gives fraction 0.5, half scale and
        // an arc of 0.375 of a turn.
        float fraction = Math.min(1f, overscroll / totalDragDistance);
        setSpinnerScale(fraction);
        progress.setStartEndTrim(0f, 0.75f * fraction);
        // The spinner can travel at most 1.5 times the trigger distance below its hidden top.
        int target = originalOffsetTop + (int) Math.min(overscroll, totalDragDistance * 1.5f);
        setTargetOffsetTop(target);
    }

    private void finishSpinner(float overscroll) {
        // The comparison is strict, so a release exactly at the trigger distance hides the
        // spinner.
        if (overscroll > totalDragDistance) {
            // Set directly rather than through setRefreshing, which never tells the listener; the
            // listener is called below instead.
            refreshing = true;
            progress.setStartEndTrim(0f, 0.75f);
            progress.start();
            animateOffsetTo(spinnerOffsetEnd, null);
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            hideSpinner();
        }
    }

    private void setSpinnerScale(float fraction) {
        float value = scale ? fraction : 1f;
        circleView.setScaleX(value);
        circleView.setScaleY(value);
    }

    private void setTargetOffsetTop(int top) {
        // offsetTopAndBottom moves the view by a delta, so the delta is taken from its current
        // top; the stored value is then read back from the view.
        circleView.offsetTopAndBottom(top - circleView.getTop());
        currentTargetOffsetTop = circleView.getTop();
        invalidate();
    }

    private void animateOffsetTo(int to, Runnable end) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        // Slides from wherever the spinner is now, so a slide begun mid-pull starts at the pulled
        // position.
        offsetAnimator = ValueAnimator.ofInt(currentTargetOffsetTop, to);
        offsetAnimator.setDuration(ANIMATE_MS);
        offsetAnimator.addUpdateListener(a -> setTargetOffsetTop((int) a.getAnimatedValue()));
        if (end != null) {
            offsetAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                // A cancelled animator still calls onAnimationEnd, so this flag keeps the end
                // action from running after a cancel.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(android.animation.Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (!cancelled) {
                        end.run();
                    }
                }
            });
        }
        offsetAnimator.start();
    }
}
