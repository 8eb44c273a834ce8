/*
 * Wraps a RecyclerView in a pull-to-refresh layout, with a load-more progress bar at the bottom.
 * It reports three events to registered ActionCallBack listeners: a refresh pull, scrolling to the
 * last item, and coming to rest near the end after new data. The near-end report fires once per
 * setData(): the adapter callback installed by setAdapter() sets needReportCloseToBottom, and the
 * idle-scroll listener clears it when it fires. The list uses a RecyclerView that claims vertical
 * drags early, a layout manager that estimates scroll offset from cached child heights, and an
 * item animator that slides added rows up. uiLoadingForMore() and uiRefresh() drive the two
 * indicators.
 */
package com.cv.mobile.c.ui.list;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.column.ui.ifs.IBannerView;
import com.cv.mobile.c.ui.swiperefresh.CircularProgressDrawable;
import com.cv.mobile.c.ui.swiperefresh.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.ScreenUtils;

public class VerticalListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {

    private final List<ActionCallBack> callBacks = new ArrayList<>();
    /**
     * Set by each adapter setData() and cleared when the near-end callbacks run, so they run at
     * most once per submitted list.
     */
    boolean needReportCloseToBottom = false;

    public void addCallBack(ActionCallBack callBack) {
        if (callBack == null) {
            return;
        }
        callBacks.add(callBack);
    }

    public void removeCallBack(ActionCallBack callBack) {
        if (callBack == null) {
            return;
        }
        callBacks.remove(callBack);
    }

    /**
     * Takes a VerticalListAdapter because the near-end check reads its KEY_POSITION tags from
     * child views. This replaces any setDataCb the adapter already had.
     */
    public void setAdapter(VerticalListAdapter<?, ?> adapter) {
        adapter.setSetDataCb(new ICallBack<Object>() {
            @Override
            public void call(Object o) {
                VerticalListView.this.needReportCloseToBottom = true;
            }
        });
        this.rv.setAdapter(adapter);
    }

    public RecyclerView getRv() {
        return rv;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public interface ActionCallBack {
        void onRefreshAction();

        void onScrollToEndAction();

        void onScrollToCloseToEndAction();
    }

    public VerticalListView(@NonNull Context context) {
        super(context);
        init();
    }

    public VerticalListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private RecyclerView rv;
    protected SwipeRefreshLayout swipeRefreshLayout;

    private void init() {
        // 初始化RecyclerView
        this.rv = new SpRv(getContext());
        this.rv.setLayoutManager(generateLayoutManager());
        this.rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        this.rv.setItemAnimator(new ItemAnim());

        // 初始化下拉刷新
        this.swipeRefreshLayout = new SwipeRefreshLayout(getContext());
        // The pull needed to trigger a refresh is 1.5 times the indicator's end offset; e.g. an
        // end offset of 64 px needs a 96 px pull.
        this.swipeRefreshLayout.setDistanceToTriggerSync(
                (int) (this.swipeRefreshLayout.getProgressViewEndOffset() * 1.5f)
        );
        // The spinner's travel runs from 0 down to the status bar height.
        this.swipeRefreshLayout.setProgressViewOffset(true, 0, ScreenUtils.getStatusBarHeight());
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_ui_vod_primary_color));
        this.swipeRefreshLayout.addView(this.rv, new FrameLayout.LayoutParams(-1, -1));
        this.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (VerticalListView.this.callBacks.isEmpty()) {
                    return;
                }
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // True when the last visible child is the adapter's last item, e.g. 5 children
                    // starting at position 15 out of 20 items. findFirstVisibleItemPosition()
                    // returns -1 when no item is visible, which the next check excludes. dy > 0
                    // restricts the event to downward scrolling, and it fires on every such scroll
                    // step while the list is at the end.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        if (firstVisibleItemPosition >= 0) {
                            if (dy > 0) {
                                for (ActionCallBack callBack : VerticalListView.this.callBacks) {
                                    callBack.onScrollToEndAction();
                                }
                            }

                        }
                    }
                }
            }
        });
        this.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (VerticalListView.this.callBacks.isEmpty()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getChildCount() > 0
                        && VerticalListView.this.needReportCloseToBottom) {
                    int totalCount = Objects.requireNonNull(VerticalListView.this.rv.getAdapter()).getItemCount();
                    // Reads the position tag that VerticalListAdapter sets during binding. The
                    // cast assumes the last child has been bound.
                    int lastPosition = (int) recyclerView.getChildAt(recyclerView.getChildCount() - 1).getTag(VerticalListAdapter.KEY_POSITION);
                    // Near the end means the last child sits at or past 80% of the last index.
                    // Example: with 50 items, (int)(0.8 * 49) = 39, so position 39 or later
                    // triggers.
                    if (lastPosition >= (int) (0.8d * (totalCount - 1))) {
                        VerticalListView.this.needReportCloseToBottom = false;
                        for (ActionCallBack callBack : callBacks) {
                            callBack.onScrollToCloseToEndAction();
                        }
                    }
                }
            }
        });
        addView(this.swipeRefreshLayout, new LinearLayout.LayoutParams(-1, -1));

        this.pb = new ProgressBar(getContext());
        CircularProgressDrawable progress = new CircularProgressDrawable(getContext());
        progress.setColorSchemeColors(getResources().getColor(R.color.c_ui_vod_primary_color));
        progress.setStyle(1);
        this.pb.setIndeterminateDrawable(progress);
        this.pb.setBackgroundColor(Color.parseColor("#1E2026"));
        // Zero height and bottom-aligned, so the bar takes no space until the load-more animator
        // grows it.
        LayoutParams pbLp = new LayoutParams(-1, 0);
        pbLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(this.pb, pbLp);
    }

    @NonNull
    protected RecyclerView.LayoutManager generateLayoutManager() {
        return new VLVLinearLayoutManager(getContext());
    }

    private ValueAnimator loadMoreAnimator;
    private ProgressBar pb;

    protected static class VLVLinearLayoutManager extends LinearLayoutManager {

        public VLVLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * Keyed by child index in the last completed layout (0 is the topmost laid-out child), not
         * by adapter position. Entries are overwritten but never removed.
         */
        private Map<Integer, Integer> heightMap = new HashMap<>();

        @Override
        public void offsetChildrenVertical(int dy) {
            super.offsetChildrenVertical(dy);
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View view = getChildAt(i);
                heightMap.put(i, view.getHeight());
            }
        }

        /**
         * Estimates pixels scrolled as the cached heights for indices below the first visible
         * position, plus how far that view sits above the top. Example: first visible position 2,
         * cached heights 100 and 120, and the view at y = -30 gives 250. Missing entries count as
         * 0, and any exception, such as no view found for the position, yields 0.
         */
        @Override
        public int computeVerticalScrollOffset(RecyclerView.State state) {
            if (getChildCount() == 0) {
                return 0;
            }
            try {
                int firstVisiblePosition = findFirstVisibleItemPosition();
                View firstVisibleView = findViewByPosition(firstVisiblePosition);
                int offsetY = -(int) firstVisibleView.getY();
                for (int i = 0; i < firstVisiblePosition; i++) {
                    offsetY += heightMap.get(i) == null ? 0 : heightMap.get(i);
                }
                return offsetY;
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * RecyclerView that decides the drag direction itself. A move more horizontal than vertical is
     * not intercepted, and a vertical move past the threshold is claimed at once and held for the
     * rest of the gesture.
     */
    private static class SpRv extends RecyclerView {

        public SpRv(@NonNull Context context) {
            super(context);
        }

        public SpRv(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        private float mInitialX;
        private float mInitialY;
        private int factor = 1;
        private boolean wannaScrollVertical;
        /**
         * 1.3 times the system touch slop. A vertical move must exceed this before the list claims
         * the drag.
         */
        private final float mThreshold = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 1.3f;

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    wannaScrollVertical = false;
                    mInitialX = ev.getX();
                    mInitialY = ev.getY();
                    return super.onInterceptTouchEvent(ev);
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    wannaScrollVertical = false;
                    return super.onInterceptTouchEvent(ev);
                case MotionEvent.ACTION_MOVE: {
                    final float x = ev.getX();
                    final float y = ev.getY();

                    float xDiff = Math.abs(x - mInitialX);
                    float yDiff = Math.abs(y - mInitialY);

                    // Example with a touch slop of 8 px, giving a threshold of 10.4: a move of x
                    // 3, y 12 is claimed, while x 12, y 5 is left to the children.
                    if (!wannaScrollVertical) {
                        if (xDiff > yDiff) {
                            return false;
                        } else if (yDiff > mThreshold) {
                            wannaScrollVertical = true;
                            factor = (y - mInitialY < 0) ? 1 : -1;
                            // Shifts the event back toward the start point by the threshold, so
                            // scrolling begins from where the drag crossed it instead of jumping
                            // by that amount. factor keeps the direction for later moves.
                            ev.offsetLocation(0, (y - mInitialY < 0) ? mThreshold : -mThreshold);
                            return true;
                        }
                        return false;
                    } else {
                        return true;
                    }
                }
                default:
                    return super.onInterceptTouchEvent(ev);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (wannaScrollVertical) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        wannaScrollVertical = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Later moves get the same shift, so positions stay continuous with the
                        // first intercepted event.
                        ev.offsetLocation(0, mThreshold * factor);
                        break;
                }
            }
            return super.onTouchEvent(ev);
        }

        // Children may not stop this list from intercepting touch events.
        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Item animator with a 600 ms add duration and change animations turned off. Added rows that
     * are not IBannerView also slide up from one row height below.
     */
    private static class ItemAnim extends VerticalItemAnimator {
        private static final int Duration = 600;

        public ItemAnim() {
            setAddDuration(Duration);
            setSupportsChangeAnimations(false);
        }

        @Override
        public boolean animateAdd(RecyclerView.ViewHolder holder) {
            return super.animateAdd(holder);
        }

        @Override
        public void onAddStarting(RecyclerView.ViewHolder holder) {
            if (holder.itemView instanceof IBannerView) {
                return;
            }
            // Starts the row its own height lower and animates it back to 0 over 300 ms.
            holder.itemView.setTranslationY(holder.itemView.getHeight());
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, View.TRANSLATION_Y, 0f);
            animator.setDuration(300);
            animator.start();
        }
    }

    /**
     * The animator is built on the first layout because it captures the list height at that point.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (loadMoreAnimator == null) {
            initAnimator();
        }
    }

    private void initAnimator() {
        // Captured once when the animator is created; every frame derives the list height from
        // this value.
        int rvHeight = this.rv.getHeight();
        loadMoreAnimator = ValueAnimator.ofInt(0, UiUtils.getPixel(getContext(), 23));
        loadMoreAnimator.setDuration(200);
        loadMoreAnimator.addUpdateListener(animation -> {
            // Each frame splits the captured height between list and bar. With rvHeight 1000 and
            // the bar at 23 px, the list is laid out 977 px tall and the bar fills the bottom 23
            // px.
            int pbHeight = (int) animation.getAnimatedValue();
            int rvHeightCurrent = rvHeight - pbHeight;
            rv.getLayoutParams().height = rvHeightCurrent;
            pb.getLayoutParams().height = pbHeight;
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getTop() + rvHeightCurrent);
            pb.layout(pb.getLeft(), pb.getBottom() - pbHeight, pb.getRight(), pb.getBottom());
            // Visibility and indeterminate mode follow the height, so the spinner only animates
            // while some of it shows.
            if (pbHeight == 0 && pb.getVisibility() == View.VISIBLE) {
                pb.setVisibility(View.INVISIBLE);
                pb.setIndeterminate(false);
            } else if (pbHeight > 0 && pb.getVisibility() == View.INVISIBLE) {
                pb.setVisibility(View.VISIBLE);
                pb.setIndeterminate(true);
            }
        });
    }

    private boolean visibleLoadMore = false;

    /**
     * Needs a prior layout, since loadMoreAnimator stays null until onLayout(). Only changes of
     * state act: showing while hidden plays forward, hiding while shown plays in reverse, and
     * repeated calls with the same value do nothing.
     */
    public void uiLoadingForMore(boolean visible) {
        if (visible && !visibleLoadMore) {
            // Started but not running means the animator is waiting out a start delay, so it is
            // cancelled before a fresh start.
            if (loadMoreAnimator.isStarted() && !loadMoreAnimator.isRunning()) {
                loadMoreAnimator.cancel();
            }
            if (!loadMoreAnimator.isRunning()) {
                loadMoreAnimator.start();
            }
        } else if (!visible && visibleLoadMore) {
            if (loadMoreAnimator.isStarted() && !loadMoreAnimator.isRunning()) {
                loadMoreAnimator.cancel();
            } else {
                // reverse() runs only when the bar has height or is mid-animation, so hiding an
                // already collapsed bar does nothing.
                if (pb.getHeight() > 0 || loadMoreAnimator.isRunning()) {
                    loadMoreAnimator.reverse();
                }
            }
        }
        visibleLoadMore = visible;
    }


    public void uiRefresh(boolean visible) {
        this.swipeRefreshLayout.setRefreshing(visible);
    }

    /**
     * Called by the swipe layout when a refresh is triggered; forwards the event to every
     * registered listener in registration order.
     */
    @Override
    public void onRefresh() {
        for (ActionCallBack callBack : callBacks) {
            callBack.onRefreshAction();
        }
    }
}
