/*
 * Wraps a youthbanner Banner as a column view. generateContentViewIfNeed builds and configures the
 * banner, overlays a mask, sets indicator fields by reflection and keeps the banner's page-view
 * list. setItemsInternal feeds the items and starts the banner. Page selections pass through a
 * 1000 ms debounced stream before updating cbPageVisible and currentIndex, while clicks and scroll
 * offsets are forwarded at once. onVisible binds or releases every page image and toggles
 * autoplay. generateContentViewIfNeed must run first, because the other methods dereference
 * banner, scSelect and viewsRef.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.rxjava.StreamController;
import com.cv.media.lib.common_utils.utils.ReflectionUtils;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.model.ColumnItem_Banner;
import com.cv.mobile.c.ui.column.ui.ifs.IBannerView;
import com.cv.mobile.c.ui.youthbanner.Banner;
import com.cv.mobile.c.ui.youthbanner.ImageLoaderInterface;
import com.cv.mobile.c.ui.youthbanner.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

class BannerView extends ColumnView implements IBannerView, OnBannerListener, ViewPager.OnPageChangeListener {
    Banner banner;
    /**
     * The banner's page views, read by reflection from its imageViews field; onVisible expects
     * each one to be a FrameLayout made by createImageView.
     */
    List<View> viewsRef;
    /**
     * Receives every selected page position; its subscriber sees only the settled ones.
     */
    StreamController<Integer> scSelect;
    Disposable disposableSelect;
    /**
     * Last settled page. It changes only after no new selection has arrived for 1000 ms, so it can
     * lag onPageSelected.
     */
    int currentIndex;
    ICallBack<Integer> clickCb;
    ICallBack<Integer> cbPageVisible;
    ICallBack<Object> cbScroll;

    public BannerView(@NonNull Context context) {
        super(context);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setItemsInternal(List<? extends ColumnItem> item) {
        // Items become the banner's image sources, and each is handed to displayImage as its path
        // argument, so every item must be a ColumnItem_Banner.
        banner.setImages(item).start();
    }

    @Override
    protected boolean needHeader() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public View generateContentViewIfNeed(int headerHeight) {
        banner = new Banner(getContext());
        // Autoplay stays off at build time; onVisible starts and stops it.
        banner.isAutoPlay(false);
        banner.setImageLoader(new BannerImageLoaderInGlide());
        banner.setBannerStyle(1);
        banner.setOnPageChangeListener(this);
        banner.setOnBannerListener(this);
        scSelect = new StreamController<>();
        // throttleWithTimeout debounces: a position is emitted only after 1000 ms with no newer
        // selection, so quick swipes 0→1→2 deliver only 2. Timing runs on the single scheduler and
        // delivery on the main thread.
        disposableSelect = scSelect.stream()
                .throttleWithTimeout(
                        1000,
                        TimeUnit.MILLISECONDS,
                        Schedulers.single()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((index) -> {
                    if (cbPageVisible != null) {
                        cbPageVisible.call(index);
                    }
                    currentIndex = index;
                });
        // Relies on the banner's first child being a RelativeLayout; inserting at index 1 places
        // the mask just above that layout's first child and below the later ones.
        RelativeLayout bannerRoot = (RelativeLayout) banner.getChildAt(0);
        ImageView ivMask = new ImageView(getContext());
        ivMask.setScaleType(ImageView.ScaleType.FIT_XY);
        ivMask.setImageBitmap((Bitmap) Constants.MASK_Banner.get());
        bannerRoot.addView(ivMask, 1, new RelativeLayout.LayoutParams(-1, -1));
        /*if you want to change some indicator config you can set indicator config like that*/
        ReflectionUtils.setFieldValue(banner, "mIndicatorWidth", UiUtils.getPixel(getContext(), 5));
        ReflectionUtils.setFieldValue(banner, "mIndicatorHeight", UiUtils.getPixel(getContext(), 5));
        ReflectionUtils.setFieldValue(banner, "mIndicatorSelectedResId", R.drawable.c_ui_indicator_on);
        ReflectionUtils.setFieldValue(banner, "mIndicatorUnselectedResId", R.drawable.c_ui_indicator_off);
        // Captured here once; onVisible iterates this list, so it has to be set before any
        // visibility change.
        viewsRef = (List) ReflectionUtils.getFieldValue(banner, "imageViews");
        addView(
                banner,
                new FrameLayout.LayoutParams(
                        UiUtils.getPixelF(getContext(), 360),
                        UiUtils.getPixelF(getContext(), 451)
                )
        );
        return banner;
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        // Each page keeps its poster image at child 0, as laid out in createImageView; images stay
        // bound only while the banner is visible.
        for (View v : viewsRef) {
            FrameLayout frameLayout = (FrameLayout) v;
            ColumnSpecificImageView columnSpecificImageView = ((ColumnSpecificImageView) frameLayout.getChildAt(0));
            if (visible)
                columnSpecificImageView.bindResource();
            else
                columnSpecificImageView.unBindResource();
        }
        if (visible)
            banner.startAutoPlay();
        else
            banner.stopAutoPlay();
    }

    @Override
    public void reset() {
        super.reset();
        clickCb = null;
        cbPageVisible = null;
    }

    @Override
    public void setOnClickCallback(ICallBack<Integer> clickCb) {
        this.clickCb = clickCb;
    }

    @Override
    public void setVisibleCallBack(ICallBack<Integer> callBack) {
        this.cbPageVisible = callBack;
    }

    @Override
    public int getCurrentIndex() {
        // Returns the debounced index, not the page the pager shows at this instant.
        return currentIndex;
    }


    @Override
    public void OnBannerClick(int position) {
        if (clickCb != null) {
            clickCb.call(position);
        }
    }

    @Override
    public void setOnScrollCallBack(ICallBack<Object> callBack) {
        this.cbScroll = callBack;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (cbScroll != null) {
            cbScroll.call(positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Every selection goes into the debounced stream instead of calling cbPageVisible
        // directly.
        scSelect.push(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds and fills each page. createImageView adds the poster image at child 0 and a centered
     * play icon at child 1, and displayImage reads the children by that order.
     */
    private static class BannerImageLoaderInGlide implements ImageLoaderInterface<View> {

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            FrameLayout frameLayout = (FrameLayout) imageView;
            ColumnItem_Banner columnItem = (ColumnItem_Banner) path;
            ColumnSpecificImageView imageView1 = (ColumnSpecificImageView) frameLayout.getChildAt(0);
            View ivPlay = frameLayout.getChildAt(1);
            imageView1.setGlideRequest((RequestBuilder) Glide.with(context)
                    .load(columnItem.poster)
                    .placeholder((Drawable) Constants.PLACEHOLDER_VERTICAL.get()));
            // The play icon appears only for video items; INVISIBLE keeps its layout space.
            ivPlay.setVisibility(columnItem.isVideo ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public View createImageView(Context context) {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ColumnSpecificImageView columnSpecificImageView = new ColumnSpecificImageView(context);
            frameLayout.addView(columnSpecificImageView, new FrameLayout.LayoutParams(-1, -1));
            AppCompatImageView ivPlay = new AppCompatImageView(context);
            ivPlay.setImageResource(R.drawable.c_ui_ic_play);
            frameLayout.addView(ivPlay, new FrameLayout.LayoutParams(UiUtils.getPixelF(context, 49), UiUtils.getPixelF(context, 49), Gravity.CENTER));
            return frameLayout;
        }
    }

}
