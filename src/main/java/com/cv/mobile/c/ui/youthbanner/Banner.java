/*
 * setImages copies the items, and start turns each item into a page view through the loader (or a
 * bare ImageView) with a click listener that carries its index. An inner PagerAdapter serves those
 * same views. A main-thread Handler posts autoPlayTask, which turns one page and posts itself
 * again while there are at least two pages and auto play is on. The banner is its own page-change
 * listener: it records the current page, updates the dots and the number label, then passes each
 * event on to the listener from setOnPageChangeListener. The image, loader and style setters only
 * store values, which start then uses.
 */
package com.cv.mobile.c.ui.youthbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cv.media.aar.R;
import com.cv.mobile.c.ui.databinding.CUiYouthBannerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images (layout c_ui_youth_banner) that turns its pages on a timer, wrapping from the
 * last to the first, with an optional dot or number indicator. The page views come from the
 * {@link ImageLoaderInterface}; a tap on a page goes to the {@link OnBannerListener}.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;

    /**
     * Milliseconds between automatic page turns.
     */
    private static final int DEFAULT_DELAY_TIME = 2000;

    /**
     * View binding of the inflated layout, holding the pager, the default image and both
     * indicators.
     */
    private final CUiYouthBannerBinding binding;
    /**
     * Bound to the main looper, so the timer task changes the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorMargin;
    private int mIndicatorSelectedResId = R.drawable.c_ui_indicator_on;
    private int mIndicatorUnselectedResId = R.drawable.c_ui_indicator_off;

    /**
     * Passed one by one to the loader; their type is whatever the loader accepts.
     */
    private final List<Object> imageUrls = new ArrayList<>();
    /**
     * One page view per item, built by start; its size is the page count used everywhere else.
     */
    private final List<View> imageViews = new ArrayList<>();
    private final List<ImageView> indicatorImages = new ArrayList<>();

    private int bannerStyle = CIRCLE_INDICATOR;
    private int delayTime = DEFAULT_DELAY_TIME;
    private boolean isAutoPlay = true;
    /**
     * The shown page, kept current by onPageSelected and read by the timer and the indicators.
     */
    private int currentItem;
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Wraps with a modulo: on the last of 3 pages (index 2) the next page is (2 + 1) % 3 = 0,
     * reached with animation. isAutoPlay(false) ends the loop at its next run, while stopAutoPlay
     * removes the pending post at once.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = imageViews.size();
            if (count > 1 && isAutoPlay) {
                // The pager then calls onPageSelected, which updates currentItem before the next
                // run.
                binding.bannerViewPager.setCurrentItem((currentItem + 1) % count, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorWidth = (int) (8 * density);
        mIndicatorHeight = (int) (8 * density);
        mIndicatorMargin = (int) (4 * density);
        // Attaches the layout to this frame; the banner then listens to its own pager.
        binding = CUiYouthBannerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bannerViewPager.addOnPageChangeListener(this);
    }

    /**
     * Only stores the flag, which start and every timer run read.
     */
    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setViewPagerIsScroll(boolean isScroll) {
        binding.bannerViewPager.setScrollable(isScroll);
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        binding.bannerViewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        binding.bannerViewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the banner until
     * setImages is called again; null clears it.
     */
    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    /**
     * Builds the pages and the indicator for the images given, shows the first page and starts
     * the timer if auto play is on.
     */
    @SuppressWarnings("unchecked")
    public Banner start() {
        // Any pending turn is dropped first, so an old timer cannot advance the new pages.
        stopAutoPlay();
        imageViews.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            // A loader may return null, and then a plain ImageView is used; without a loader, the
            // pages stay as empty image views.
            View view = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (view == null) {
                view = new ImageView(getContext());
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(i), view);
            }
            // Captured per page, so a click reports that page's 0-based index.
            final int position = i;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            imageViews.add(view);
        }
        // The default image shows only when there are no pages.
        binding.bannerDefaultImage.setVisibility(imageViews.isEmpty() ? VISIBLE : GONE);
        // Set here because createIndicator reads it to mark the selected dot.
        currentItem = 0;
        binding.bannerViewPager.setAdapter(new BannerPagerAdapter());
        binding.bannerViewPager.setCurrentItem(0, false);
        createIndicator();
        if (isAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    /**
     * Clears any pending turn first, so repeated calls keep only one timer running. With fewer
     * than two pages, nothing is posted and the flag is left unchanged.
     */
    public void startAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (imageViews.size() > 1) {
            isAutoPlay = true;
            handler.postDelayed(autoPlayTask, delayTime);
        }
    }

    /**
     * isAutoPlay is left as it is, so a later start() restarts the timer if it was on.
     */
    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The handler outlives the view, so the pending task is removed on detach; reattaching
        // does not restart it.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void createIndicator() {
        indicatorImages.clear();
        binding.circleIndicator.removeAllViews();
        binding.indicatorInside.removeAllViews();
        int count = imageViews.size();
        // Indicators are hidden for a single page, even when a style is chosen.
        binding.circleIndicator.setVisibility(bannerStyle == CIRCLE_INDICATOR && count > 1 ? VISIBLE : GONE);
        binding.numIndicator.setVisibility(bannerStyle == NUM_INDICATOR && count > 1 ? VISIBLE : GONE);
        // Dots are built only for the circle style. For any other style indicatorImages stays
        // empty, so onPageSelected has no dots to update.
        if (bannerStyle == CIRCLE_INDICATOR) {
            for (int i = 0; i < count; i++) {
                ImageView dot = new ImageView(getContext());
                dot.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
                params.leftMargin = mIndicatorMargin;
                params.rightMargin = mIndicatorMargin;
                dot.setImageResource(i == currentItem ? mIndicatorSelectedResId : mIndicatorUnselectedResId);
                indicatorImages.add(dot);
                binding.circleIndicator.addView(dot, params);
            }
        }
        // The number label is refreshed every time, even while it is hidden.
        updateNumIndicator();
    }

    private void updateNumIndicator() {
        // Shows a 1-based position: page index 2 of 5 reads 3/5.
        binding.numIndicator.setText((currentItem + 1) + "/" + imageViews.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        for (int i = 0; i < indicatorImages.size(); i++) {
            indicatorImages.get(i).setImageResource(i == position ? mIndicatorSelectedResId : mIndicatorUnselectedResId);
        }
        updateNumIndicator();
        // Passed on after the dots and the label are updated, so the listener runs against the new
        // state.
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Serves the prebuilt views from imageViews instead of creating pages, and matches each page
     * object to its view by identity.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = imageViews.get(position);
            // A view can still sit in a parent from an earlier adapter; it is detached first,
            // since a view can have only one parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing only detaches the view; it stays in imageViews for reuse when the page
            // comes back.
            container.removeView((View) object);
        }
    }
}
