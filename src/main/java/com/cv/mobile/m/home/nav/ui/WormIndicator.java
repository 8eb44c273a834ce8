/*
 * Reads the page count from the pager's adapter and the position and swipe offset from page
 * callbacks. It then measures itself to fit the dots and draws a highlight bar over them. attachTo
 * must follow the adapter being set, and it moves both listeners off any earlier pager. A count
 * change forces layout and redraw, while scrolling only redraws.
 */
package com.cv.mobile.m.home.nav.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page dots of a ViewPager2: one dot per page, and a highlight that stretches like a worm from
 * the current dot to the next while the pages are swiped.
 */
public class WormIndicator extends View {

    private static final int COLOR_DOT = 0x66FFFFFF;
    private static final int COLOR_WORM = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Dot diameter and gap are both 8dp: for example, 24 px each at density 3.0.
     */
    private final float dotSize;
    private final float spacing;
    private int count;
    private int position;
    private float offset;
    private ViewPager2 pager;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
            // positionOffset goes from 0 up to just under 1 while moving from pos toward pos + 1.
            position = pos;
            offset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int pos) {
            position = pos;
            // Reset so the worm rests on the selected dot.
            offset = 0f;
            invalidate();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only inserts, removals and full changes alter the count, so item changes and moves
            // are not observed.
            updateCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateCount();
        }
    };

    public WormIndicator(Context context) {
        this(context, null);
    }

    public WormIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        spacing = 8 * density;
    }

    /**
     * Follows the pages of {@code viewPager}; its adapter must be set first.
     */
    public void attachTo(ViewPager2 viewPager) {
        if (pager != null) {
            // Unregistering from the old pager stops it from driving this indicator after a
            // switch.
            pager.unregisterOnPageChangeCallback(pageCallback);
            if (pager.getAdapter() != null) {
                pager.getAdapter().unregisterAdapterDataObserver(dataObserver);
            }
        }
        pager = viewPager;
        pager.registerOnPageChangeCallback(pageCallback);
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerAdapterDataObserver(dataObserver);
        }
        // Starts at the pager's current page, so attaching later still marks the right dot.
        position = pager.getCurrentItem();
        offset = 0f;
        updateCount();
    }

    private void updateCount() {
        count = pager != null && pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is n dots plus n - 1 gaps: for example, 3 dots at 8dp give 24 + 16 = 40dp,
        // plus padding.
        int width = (int) (count * dotSize + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the desired size unless the parent's spec fixes or caps it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        float step = dotSize + spacing;
        float contentWidth = count * dotSize + (count - 1) * spacing;
        // Centres the row inside the padding. top does the same vertically.
        float left0 = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - dotSize) / 2f;
        float radius = dotSize / 2f;
        paint.setColor(COLOR_DOT);
        for (int i = 0; i < count; i++) {
            float left = left0 + i * step;
            rect.set(left, top, left + dotSize, top + dotSize);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // The head runs ahead in the first half of a swipe, the tail catches up in the second.
        float head = Math.min(1f, offset * 2f);
        float tail = Math.max(0f, offset * 2f - 1f);
        // At offset 0.25 the head is 0.5 and the tail 0, so the worm reaches halfway to the next
        // dot. At 0.75 the head is 1 and the tail 0.5.
        float start = left0 + (position + tail) * step;
        // Adding dotSize makes the worm at rest cover exactly one dot.
        float end = left0 + (position + head) * step + dotSize;
        paint.setColor(COLOR_WORM);
        rect.set(start, top, end, top + dotSize);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
