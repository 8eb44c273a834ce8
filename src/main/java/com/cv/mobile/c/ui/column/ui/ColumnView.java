/*
 * Base for a column block: a FrameLayout holding an optional header with a title and a "see more"
 * button, a content view from the subclass, and a subtitle text that can take the content's place.
 * The constructor builds header, content and subtitle in that order and sets its layout height to
 * header plus content height. setTitle picks the mode. A non-empty subTitle shows the text and
 * installs onMeasureClosure so the next measure sizes the block to the wrapped text; otherwise the
 * content shows at its fixed height. setItems copies the list into data and forwards it only when
 * it differs.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.ui.ifs.IColumnView;
import com.cv.mobile.c.ui.textview.BoldTextView;
import com.cv.mobile.c.ui.textview.RegularTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

abstract class ColumnView extends FrameLayout implements IColumnView {
    HeaderVH headerVH;
    View content;
    TextView tvSubTitle;
    ColumnTitle columnTitle;
    /**
     * Copy of the last list given to setItems, compared with each new list to skip unchanged
     * updates.
     */
    ArrayList<ColumnItem> data = new ArrayList<>();
    ICallBack<Object> cbMore;
    /**
     * Set only while a subtitle height is pending; it clears itself after one run, and uiList
     * drops it.
     */
    ICallBack<Pair<Integer, Integer>> onMeasureClosure;

    public ColumnView(@NonNull Context context) {
        this(context, null);
    }

    public ColumnView(@NonNull Context context,
                      @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected String moreButtonText() {
        return getResources().getString(R.string.c_ui_see_more);
    }

    @Override
    public void setTitle(ColumnTitle columnTitle) {
        // Equal titles, including two nulls, return before touching the view, so repeating a title
        // keeps the current mode.
        if(Objects.equals(this.columnTitle, columnTitle)) {
            return;
        }
        this.columnTitle = columnTitle;
        if (headerVH != null && columnTitle != null) {
            headerVH.title.setText(columnTitle.title);
        }
        // A null title or an empty subtitle shows the list.
        if (columnTitle != null && !TextUtils.isEmpty(columnTitle.subTitle)) {
            uiTextPlaceHolder(columnTitle.subTitle);
        } else {
            uiList();
        }
    }

    @Override
    public void onVisible(boolean visible) {
        if (headerVH != null) {
            headerVH.title.setSelected(visible);
        }
    }

    @Override
    public final void setItems(List<? extends ColumnItem> item) {
        setItems(item, false);
    }

    @Override
    public final void setItems(List<? extends ColumnItem> item, boolean showMore) {
        if (headerVH != null) {
            // The more button is updated on every call, even when the items are unchanged.
            headerVH.rightButton.setVisibility(showMore ? View.VISIBLE : View.GONE);
        }

        // Lists compare by equals, so the same items in the same order skip setItemsInternal; a
        // null list never equals data, so it clears data and is passed on as null.
        if (!Objects.equals(item, data)) {
            data.clear();
            if (item != null) {
                data.addAll(item);
            }
            setItemsInternal(item);
        }
    }

    @Override
    public void reset() {
        cbMore = null;
    }

    protected abstract void setItemsInternal(List<? extends ColumnItem> item);


    @Override
    public void setOnClickMoreCallback(ICallBack<Object> clickCb) {
        cbMore = clickCb;
    }

    protected abstract boolean needHeader();

    private int headerHeight() {
        // The header's fixed layout height, or 0 without a header; content and subtitle both use
        // it as their top margin.
        return headerVH != null ? headerVH.headerView.getLayoutParams().height : 0;
    }

    private HeaderVH generateHeaderViewIfNeed() {
        if (!needHeader()) {
            return null;
        }
        FrameLayout headerView = new FrameLayout(getContext());
        BoldTextView leftTitle = new BoldTextView(getContext());
        leftTitle.setTextSize(15.36f);
        leftTitle.setTextColor(Color.WHITE);
        leftTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        leftTitle.setSingleLine();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(UiUtils.getPixel(getContext(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(UiUtils.getPixel(getContext(), 15));
        lp.topMargin = UiUtils.getPixelF(getContext(), 11.52f);
        headerView.addView(leftTitle, lp);

        RegularTextView rightButton = new RegularTextView(getContext());
        rightButton.setText(moreButtonText());
        rightButton.setOnClickListener((event) -> {
            if (cbMore != null) {
                cbMore.call(new Object());
            }
        });
        rightButton.setTextSize(13.44f);
        rightButton.setTextColor(Color.WHITE);
        lp = new LayoutParams(-2, -2);
        lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        lp.rightMargin = UiUtils.getPixelF(getContext(), 14.59f);
        headerView.addView(rightButton, lp);
        HeaderVH headerVH = new HeaderVH();
        headerVH.headerView = headerView;
        headerVH.title = leftTitle;
        headerVH.rightButton = rightButton;
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getPixelF(getContext(), 42.24f)));
        return headerVH;
    }

    public abstract View generateContentViewIfNeed(int headerHeight);

    private void init() {
        // Order matters: content gets the header height computed just before, and the final height
        // reads content's layout params, so generateContentViewIfNeed must return a view whose
        // params carry its height.
        setId(View.generateViewId());
        headerVH = generateHeaderViewIfNeed();
        content = generateContentViewIfNeed(headerHeight());
        LayoutParams lpSubTitle = new LayoutParams(-1, -2);
        lpSubTitle.topMargin = headerHeight();
        lpSubTitle.leftMargin = UiUtils.getPixelF(getContext(), 15);
        lpSubTitle.rightMargin = UiUtils.getPixelF(getContext(), 12);
        tvSubTitle = new RegularTextView(getContext());
        tvSubTitle.setTextSize(13);
        tvSubTitle.setTextColor(Color.parseColor("#CCF5F5F7"));
        addView(tvSubTitle, lpSubTitle);
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp = lp == null ? new FrameLayout.LayoutParams(-1, -2) : lp;
        lp.height = headerHeight() + content.getLayoutParams().height;
        setLayoutParams(lp);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (onMeasureClosure != null) {
            // Example: at width 1080 with subtitle margins of 40 and 30, the subtitle is measured
            // at exactly 1010 wide with unlimited height; the block is then measured at the height
            // the closure stored, keeping the parent's height mode.
            onMeasureClosure.call(Pair.create(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - ((LayoutParams) tvSubTitle.getLayoutParams()).rightMargin - ((LayoutParams) tvSubTitle.getLayoutParams()).leftMargin, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)));
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.getMode(heightMeasureSpec)));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    private void uiList() {
        // A pending onMeasureClosure is dropped; returns early when the list is already showing.
        onMeasureClosure = null;
        if (content.getVisibility() == VISIBLE && tvSubTitle.getVisibility() == GONE) {
            return;
        }
        content.setVisibility(VISIBLE);
        tvSubTitle.setVisibility(GONE);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Restores the header-plus-content height that uiTextPlaceHolder replaced.
        lp.height = headerHeight() + content.getLayoutParams().height;
        requestLayout();
    }


    private void uiTextPlaceHolder(String subTitle) {
        content.setVisibility(GONE);
        tvSubTitle.setVisibility(VISIBLE);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Layout params are created when none exist yet, so the closure below has a height to
        // write into.
        lp = lp == null ? new FrameLayout.LayoutParams(-1, -2) : lp;
        setLayoutParams(lp);
        tvSubTitle.setText(subTitle);
        // Height follows the measured subtitle once a width is known
        onMeasureClosure = new ICallBack<Pair<Integer, Integer>>() {
            @Override
            public void call(Pair<Integer, Integer> measures) {
                measureChild(tvSubTitle, measures.first, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                getLayoutParams().height = headerHeight() + tvSubTitle.getMeasuredHeight();
                onMeasureClosure = null;
            }
        };
        // Once the block has been measured, the height is computed now and a layout is requested;
        // otherwise the closure waits for the next onMeasure.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            onMeasureClosure.call(Pair.create(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - ((LayoutParams) tvSubTitle.getLayoutParams()).rightMargin - ((LayoutParams) tvSubTitle.getLayoutParams()).leftMargin, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)));
            requestLayout();
        }
    }


    /**
     * Keeps the header's views for later title, selection and button visibility updates.
     */
    static class HeaderVH {
        View headerView;
        TextView title;
        TextView rightButton;
    }

}
