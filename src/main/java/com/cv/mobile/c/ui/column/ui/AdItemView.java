/*
 * Shows a list of ads one at a time in a ViewAnimator and advances every 5000 ms. setItemsInternal
 * stores the items and posts start, which builds one child per ad: an image when a backdrop URL
 * exists, otherwise the title. A Handler on a shared background thread delivers the timer ticks;
 * showNext posts the actual advance back to the view and reschedules while isWorking is set.
 * onVisible pauses the timer, keeping the remaining delay, and binds or releases images.
 * generateContentViewIfNeed must run before items arrive, because start, onVisible and
 * getCurrentIndex all use mViewBox.
 */
package com.cv.mobile.c.ui.column.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.async.ThreadsBox;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.StringUtils;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.ui.ifs.IAdView;
import com.cv.mobile.c.ui.column.ui.ifs.IColumnView;
import com.cv.mobile.c.ui.textview.RegularTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位item广告轮询类型实现类
 */
class AdItemView extends ColumnView implements IAdView {
    /**
     * Message code checked in the handler callback; only messages with this what trigger showNext.
     */
    private static final int MSG_SHOW_NEXT = 0xa5;
    /**
     * Static, so one background thread serves every instance; timer messages run on it, which is
     * why showNext posts view changes back to the UI queue.
     */
    private static HandlerThread adHandlerThread = ThreadsBox.getNewHandlerThread(
            AdItemView.class.getName()
    );
    /**
     * Current ads. start turns each entry into one child of mViewBox in the same order, so a
     * displayed child index equals a position in this list.
     */
    public final ArrayList<ColumnItem> mDataSrc = new ArrayList<>();
    private ViewAnimator mViewBox;
    /**
     * Attached as obj to every scheduled tick, so removeCallbacksAndMessages(msgToken) cancels
     * only this view's messages even though the looper is shared.
     */
    private final Object msgToken = new Object();
    private final Handler mHandler = new Handler(
            adHandlerThread.getLooper(), msg -> {
        if (msg.what == MSG_SHOW_NEXT) {
            showNext();
        }
        return false;
    }
    );
    /**
     * True while the carousel should keep advancing. It is written on the UI thread and read on
     * the handler thread in showNext, hence volatile.
     */
    private volatile boolean isWorking = false;
    ICallBack<Integer> playCb;
    ICallBack<Integer> clickCb;

    public AdItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public AdItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Height of the animator slot, applied in generateContentViewIfNeed; subclasses override it.
     */
    int fixedHeight() {
        return UiUtils.getPixel(getContext(), 44);
    }

    /**
     * Delay in ms before the next advance. It is shrunk to the leftover time on pause and reset to
     * 5000 after each advance or rebuild.
     */
    int timeToNext;
    /**
     * Wall-clock time at which the pending advance is due; pause uses it to work out how much
     * delay remains.
     */
    long timeStampToNext;

    private void start() {
        // Nothing is built for a destroyed Activity, since Glide refuses to start loads against
        // one.
        if (getContext() instanceof Activity && ((Activity) getContext()).isDestroyed()) {
            return;
        }
        // Rebuild from scratch so that children match mDataSrc one to one.
        mViewBox.removeAllViewsInLayout();
        for (ColumnItem ad : mDataSrc) {
            if (!StringUtils.isEmpty(ad.backDrop)) {
                ColumnSpecificImageView imageView = new ColumnSpecificImageView(getContext());
                imageView.setGlideRequest((RequestBuilder) Glide.with(getContext())
                        .load(ad.backDrop)
                        .placeholder((Drawable) Constants.PLACEHOLDER_HORIZONTAL.get()));
                mViewBox.addView(imageView,
                        new FrameLayout.LayoutParams(
                                -1,
                                -1
                        ));
            } else {
                RegularTextView textView = new RegularTextView(getContext());
                textView.setText(ad.title);
                textView.setTextSize(12);
                textView.setLines(textLines());
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getResources().getColor(R.color.c_ui_white));
                mViewBox.addView(textView,
                        new FrameLayout.LayoutParams(
                                -1,
                                -1
                        ));
            }
        }
        // Start a fresh full interval, and clear any pending tick first so two timers never
        // advance the same view.
        timeToNext = 5000;
        mHandler.removeCallbacksAndMessages(msgToken);
        showItemInterval();
        if (playCb != null) {
            playCb.call(mViewBox.getDisplayedChild());
        }
    }

    protected int textLines() {
        return 2;
    }

    /**
     * Sets isWorking even with zero or one ad but schedules an advance only from two ads up, so a
     * single ad stays static while still counting as active.
     */
    private void showItemInterval() {
        isWorking = true;
        if (mDataSrc.size() <= 1) {
            return;
        }
        // Record the due time so onVisible(false) can compute the remaining delay.
        timeStampToNext = System.currentTimeMillis() + timeToNext;
        mHandler.sendMessageDelayed(
                mHandler.obtainMessage(MSG_SHOW_NEXT, msgToken)
                , timeToNext);
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        // Resume path: rebind the images released on hide, then schedule with the leftover
        // timeToNext instead of a full 5000.
        if (visible && !isWorking) {
            for (int i = 0; i < mViewBox.getChildCount(); i++) {
                View v = mViewBox.getChildAt(i);
                if (v instanceof ColumnSpecificImageView) {
                    ((ColumnSpecificImageView) v).bindResource();
                }
            }
            mHandler.removeCallbacksAndMessages(msgToken);
            showItemInterval();
        } else if (!visible) {
            if (isWorking) {
                isWorking = false;
                // keep only the remaining delay so the carousel resumes where it paused
                long pastTime = System.currentTimeMillis() - (timeStampToNext - timeToNext);
                // Example: a tick scheduled at t=1000 with 5000 ms is due at 6000; hiding at 3000
                // gives pastTime 2000, so 3000 ms remain for the resume.
                timeToNext = (int) (timeToNext - pastTime);
            }
            // Release image resources while hidden; the next visible call rebinds them.
            for (int i = 0; i < mViewBox.getChildCount(); i++) {
                View v = mViewBox.getChildAt(i);
                if (v instanceof ColumnSpecificImageView) {
                    ((ColumnSpecificImageView) v).unBindResource();
                }
            }
            // Drop the pending tick; the paused state now lives only in timeToNext.
            mHandler.removeCallbacksAndMessages(msgToken);
        }
    }

    @Override
    public void setTitle(IColumnView.ColumnTitle columnTitle) {
        //need not to implement
    }

    @Override
    protected void setItemsInternal(List<? extends ColumnItem> items) {
        // An equal list (List.equals compares element by element) only resumes the carousel
        // instead of rebuilding views. An empty list clears the data but schedules no rebuild.
        if (items.equals(mDataSrc)) {
            onVisible(true);
        } else {
            mDataSrc.clear();
            mDataSrc.addAll(items);
            if (!mDataSrc.isEmpty())
                post(this::start);
        }
    }

    @Override
    public void setOnClickCallback(ICallBack<Integer> clickCb) {
        this.clickCb = clickCb;
    }

    @Override
    public void setOnClickMoreCallback(ICallBack<Object> clickCb) {
        //need not to implement
    }

    @Override
    protected boolean needHeader() {
        return false;
    }

    @Override
    public View generateContentViewIfNeed(int headerHeight) {
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        mViewBox = new ViewAnimator(getContext());
        mViewBox.setFocusable(true);
        mViewBox.setFocusableInTouchMode(true);
        mViewBox.setInAnimation(getContext(), R.anim.c_ui_slide_in_enter_micro);
        mViewBox.setOutAnimation(getContext(), R.anim.c_ui_slide_out_micro);
        // The animator fills the width at fixedHeight(), so subclasses control only the slot
        // height.
        addView(mViewBox, new FrameLayout.LayoutParams(-1, fixedHeight()));
        // A click reports the displayed child index, which is the ad's position in mDataSrc.
        mViewBox.setOnClickListener((v) -> {
            if (clickCb != null) {
                clickCb.call(mViewBox.getDisplayedChild());
            }
        });

        return mViewBox;
    }

    private boolean isVisibleInParent() {
        // Returns false only when attached and the view spans its parent, i.e. top <= 0 and bottom
        // >= parent height; for example, top 0 with bottom equal to the parent height skips the
        // advance.
        return getParent() == null || (getTop() > 0 || getBottom() < ((View) getParent()).getHeight());
    }

    private void showNext() {
        // Runs on the handler thread. The animation is posted to the UI thread, and the next tick
        // is still rescheduled when this one is skipped.
        if (isVisibleInParent()) {
            post(() -> {
                mViewBox.showNext();
                if (playCb != null) {
                    playCb.call(mViewBox.getDisplayedChild());
                }
            });
        }
        timeToNext = 5000;
        if (isWorking) {
            showItemInterval();
        }
    }

    @Override
    public void setCarouselPlayListener(ICallBack<Integer> cb) {
        playCb = cb;
    }

    @Override
    public int getCurrentIndex() {
        return mViewBox.getDisplayedChild();
    }

    class ImageDrawJob extends DrawJob {

        @Override
        void draw(Canvas canvas) {

        }
    }

    class TextDrawJob extends DrawJob {

        @Override
        void draw(Canvas canvas) {

        }
    }

    abstract class DrawJob {
        abstract void draw(Canvas canvas);
    }
}
