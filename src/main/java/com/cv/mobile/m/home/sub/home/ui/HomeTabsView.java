/*
 * Horizontally scrolling tab strip of fixed size, with a copy of the last tab pinned to the right
 * edge. setTabs rebuilds the row and the pinned copy, and after layout and on every scroll
 * pickPinned shows the copy only while the real last tab is cut off at the right. A click scrolls
 * the strip and reports the tab index through cb. setCurrentItem marks the selected tab and
 * mirrors the last tab's state on the copy.
 */
package com.cv.mobile.m.home.sub.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.textview.MediumTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeTabsView extends RelativeLayout {
    private List<String> data = new ArrayList<>();
    /**
     * Holds only the tab containers in order, without the spacers.
     */
    private List<View> tabViews = new ArrayList<>();
    /**
     * Keys for setTag(int, Object) need a top byte of at least 2, which 0x37 and 0x41 meet;
     * KEY_Index stores each tab's position.
     */
    private final int KEY_Index = 0x37000000;
    public static int TAG_PINNED = 0x41000000;
    View nextPinned;
    public static int PINNED_PADDING = UiUtils.getPixel(ContextProvider.getContext(), 8);
    HorizontalScrollView scrollView;
    LinearLayout llItems;

    public HomeTabsView(Context context) {
        this(context, null);
    }

    public HomeTabsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        init();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent specs are ignored: the view always measures exactly 360 by 44.16 in the units
        // UiUtils converts from.
        super.onMeasure(MeasureSpec.makeMeasureSpec(UiUtils.getPixel(getContext(),360),MeasureSpec.EXACTLY),MeasureSpec.makeMeasureSpec(UiUtils.getPixelF(getContext(),44.16f),MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pickPinned(0);
    }

    /**
     * Only the last tab carries TAG_PINNED, so the loop stops there, and with no tabs it does
     * nothing. With viewport width 300 and the last tab's right edge at 420, scrollX 0 and dx 0
     * give 300 < 420, so the copy shows; at scrollX 100 with dx 20, 420 is not less, so it hides.
     */
    private void pickPinned(int dx) {
        for (int i = 0; i < tabViews.size(); i++) {
            View view = tabViews.get(i);
            if (view.getTag(TAG_PINNED) != null) {
                if (scrollView.getScrollX() + scrollView.getWidth() + dx < view.getRight()) {
                    nextPinned.setVisibility(VISIBLE);
                } else {
                    nextPinned.setVisibility(INVISIBLE);
                }
                break;
            }
        }
    }


    private void init() {
        // Forwards each scroll change to pickPinned with the horizontal delta.
        scrollView = new MyHSV(getContext()) {
            @Override
            void onScrolled(int l, int t, int oldl, int oldt) {
                pickPinned(l - oldl);
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setHorizontalFadingEdgeEnabled(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(scrollView, lp);
        llItems = new LinearLayout(getContext());
        llItems.setOrientation(LinearLayout.HORIZONTAL);
        llItems.setGravity(Gravity.CENTER_VERTICAL);
        scrollView.addView(llItems, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    Paint paint = new Paint();

    /**
     * An empty list throws IndexOutOfBoundsException when the pinned copy reads the last title.
     * Children alternate spaces and tabs, so three titles give seven children: 21.12 before the
     * first tab and 19.2 after each one.
     */
    public void setTabs(List<String> titles) {
        if (nextPinned != null) {
            removeViewInLayout(nextPinned);
        }
        tabViews.clear();
        data.clear();
        data.addAll(titles);
        llItems.removeAllViewsInLayout();
        llItems.addView(createSpace(21.12f));
        for (int i = 0; i < titles.size(); i++) {
            View tabView = createItemView(titles.get(i), i);
            //如果是最后一项，添加一个标签
            if (i == titles.size() - 1) {
                tabView.setTag(TAG_PINNED, new Object());
            }
            llItems.addView(tabView);
            tabViews.add(tabView);
            llItems.addView(createSpace(19.2f));
        }
        // The copy shares the last tab's title and index, so clicking it scrolls to the end and
        // reports the last index; its solid background covers the tabs beneath it.
        nextPinned = createItemView(titles.get(titles.size() - 1), titles.size() - 1);
        nextPinned.setVisibility(INVISIBLE);
        nextPinned.setBackgroundColor(Color.parseColor("#1E2026"));
        LayoutParams lp = new LayoutParams(nextPinned.getLayoutParams());
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(nextPinned, lp);
    }

    ICallBack<Integer> cb;

    public void setCb(ICallBack<Integer> cb) {
        this.cb = cb;
    }

    public void setCurrentItem(int index) {
        for (int i = 0; i < tabViews.size(); i++) {
            View v = tabViews.get(i);
            Integer indexInTag;
            // Tabs match by stored index, so an index outside the list leaves every tab
            // unselected.
            if ((indexInTag = (Integer) v.getTag(KEY_Index)) != null && indexInTag == index) {
                v.setSelected(true);
                if (v.getTag(TAG_PINNED) != null) {
                    nextPinned.setSelected(true);
                }
            } else {
                v.setSelected(false);
                if (v.getTag(TAG_PINNED) != null) {
                    nextPinned.setSelected(false);
                }
            }
        }
    }

    private View createItemView(String title, int index) {
        TabContainer container = new TabContainer(getContext());
        container.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        container.setTag(KEY_Index, index);
        MediumTextView tabTitle = new MediumTextView(getContext());
        // The text takes its state from the container, so the colour state list follows the tab's
        // selection.
        tabTitle.setDuplicateParentStateEnabled(true);
        tabTitle.setText(title);
        tabTitle.setTextSize(13.44f);
        tabTitle.setPadding(UiUtils.getPixelF(getContext(),9.6f), UiUtils.getPixelF(getContext(),5.76f), UiUtils.getPixelF(getContext(),9.6f), UiUtils.getPixelF(getContext(),7.68f));
        tabTitle.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.home_tabitem_text_color));
        container.addView(tabTitle, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        container.setOnClickListener(v -> {
            int tagIndex = (int) v.getTag(KEY_Index);
            // The first tab scrolls to 0, and a single tab takes that branch. The last tab asks
            // for the full row width, which smoothScrollTo clamps to the end. A middle tab at left
            // 500 with width 80 in a 360 viewport gives 500 + 40 − 180 = 360, centring it.
            int position;
            //如果是第一个 滚动到最左，如果是最后一个，滚动到最右,其他的滚动到中间
            if (tagIndex == 0) {
                position = 0;
            } else if (tagIndex == data.size() - 1) {
                position = llItems.getWidth();
            } else {
                position = v.getLeft() + v.getWidth() / 2 - scrollView.getWidth() / 2;
            }

            scrollView.smoothScrollTo(position, 0);
            // cb runs after the scroll starts and is skipped when unset.
            if(cb!=null) {
                cb.call(tagIndex);
            }
        });
        return container;
    }

    private Space createSpace(float dp) {
        Space space = new Space(getContext());
        space.setLayoutParams(new RelativeLayout.LayoutParams(UiUtils.getPixelF(getContext(), dp), LayoutParams.MATCH_PARENT));
        return space;
    }

    abstract static class MyHSV extends HorizontalScrollView {

        public MyHSV(Context context) {
            super(context);
        }

        public MyHSV(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            onScrolled(l, t, oldl, oldt);
        }

        abstract void onScrolled(int l, int t, int oldl, int oldt);
    }

    static class TabContainer extends FrameLayout {

        public TabContainer(@NonNull Context context) {
            super(context);
            setBackgroundResource(R.drawable.home_tab_bg);
        }
    }
}
