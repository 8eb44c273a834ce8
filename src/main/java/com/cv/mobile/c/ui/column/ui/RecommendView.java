/*
 * Shows recommended column items as a centered carousel whose neighbor pages shrink and fade
 * around the current one. generateContentViewIfNeed builds the banner, its page transformer and a
 * throttled selection stream, and it must run before onVisible, which uses the banner and its page
 * views. Page selections flow from onPageSelected through the stream to the visibility callback
 * and currentIndex, and taps go through OnBannerClick to the click callback. onVisible binds or
 * releases every page image and starts or stops auto play.
 */
package com.cv.mobile.c.ui.column.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.media.lib.common_utils.rxjava.StreamController;
import com.cv.media.lib.common_utils.utils.ReflectionUtils;
import com.cv.media.lib.common_utils.utils.UiUtils;
import com.cv.mobile.c.ui.Constants;
import com.cv.mobile.c.ui.column.ColumnSpecificImageView;
import com.cv.mobile.c.ui.column.model.ColumnItem;
import com.cv.mobile.c.ui.column.model.ColumnItem_Recommend;
import com.cv.mobile.c.ui.column.ui.ifs.IRecommendView;
import com.cv.mobile.c.ui.youthbanner.Banner;
import com.cv.mobile.c.ui.youthbanner.ImageLoaderInterface;
import com.cv.mobile.c.ui.youthbanner.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

class RecommendView extends ColumnView implements IRecommendView, OnBannerListener, ViewPager.OnPageChangeListener {
    Banner banner;
    List<View> viewsRef;
    /**
     * Carries selected page positions into the throttled subscription set up in
     * generateContentViewIfNeed.
     */
    StreamController<Integer> scSelect;
    Disposable disposableSelect;
    /**
     * Only that subscription updates this field, so it lags the banner by the throttle timeout.
     */
    int currentIndex;
    public final static float MIN_SCALE = 0.8f;
    private final static float MIN_ALPHA = 0.6f;
    ICallBack<Integer> clickCb;
    ICallBack<Integer> cbPageVisible;

    public RecommendView(@NonNull Context context) {
        super(context);
    }

    public RecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each item reaches BannerImageLoaderInGlide.displayImage, which casts it to
     * ColumnItem_Recommend.
     */
    @Override
    protected void setItemsInternal(List<? extends ColumnItem> item) {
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
    public @NonNull
    View generateContentViewIfNeed(int headerHeight) {
        banner = new Banner(getContext());
        banner.isAutoPlay(false);
        banner.setImageLoader(new BannerImageLoaderInGlide());
        // Keeps up to three pages on each side built, so the scaled neighbors stay drawn beside
        // the current page.
        banner.setOffscreenPageLimit(3);
        banner.setOnPageChangeListener(this);
        banner.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Pages more than one page width away sit at the minimum alpha and scale.
                if (position < -1) {
                    page.setAlpha(MIN_ALPHA);
                    page.setScaleX(MIN_SCALE);
                    page.setScaleY(MIN_SCALE);
                } else if (position <= 1) {
                    if (position < 0) {
                        // Clamping to 0.2 either way makes alpha reach MIN_ALPHA and scale reach
                        // MIN_SCALE a fifth of a page from center. For example, position -0.1
                        // gives alpha 0.8 and scale 0.9, and -0.5 is clamped to give 0.6 and 0.8.
                        if (position < -0.2f) position = -0.2f;
                        page.setAlpha(1 + 2 * position);
                        page.setScaleY(1 + position);
                        page.setScaleX(1 + position);
                    } else {
                        if (position > 0.2) position = 0.2f;
                        page.setAlpha(1 - 2 * position);
                        page.setScaleY(1 - position);
                        page.setScaleX(1 - position);
                    }
                } else {
                    page.setAlpha(MIN_ALPHA);
                    page.setScaleX(MIN_SCALE);
                    page.setScaleY(MIN_SCALE);
                }
            }
        });
        banner.setOnBannerListener(this);
        scSelect = new StreamController<>();
        // throttleWithTimeout emits a position only after 1000 ms with no newer selection, so a
        // fast swipe reports just the page it stops on, delivered on the main thread.
        disposableSelect = scSelect.stream().throttleWithTimeout(1000, TimeUnit.MILLISECONDS, Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (cbPageVisible != null) {
                        cbPageVisible.call(integer);
                    }
                    this.currentIndex = integer;
                });
        // the banner keeps its page views in a private field
        viewsRef = (List<View>) ReflectionUtils.getFieldValue(banner, "imageViews");
        // A fixed 284 by 160 size from UiUtils.getPixelF, centered horizontally; turning off
        // clipping here and on the banner lets the side pages show outside the banner's bounds.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(UiUtils.getPixelF(getContext(), 284f), UiUtils.getPixelF(getContext(), 160f));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        banner.setClipChildren(false);
        setClipChildren(false);
        addView(banner, lp);
        return banner;
    }

    @Override
    public void onVisible(boolean visible) {
        super.onVisible(visible);
        // Each page view is the FrameLayout built by createImageView, whose first child is the
        // ColumnSpecificImageView, which is why these casts hold.
        for (View v : viewsRef) {
            final FrameLayout frameLayout = (FrameLayout) v;
            final ColumnSpecificImageView columnSpecificImageView = (ColumnSpecificImageView) frameLayout.getChildAt(0);
            if (visible) {
                columnSpecificImageView.bindResource();
            } else {
                columnSpecificImageView.unBindResource();
            }
        }
        if (visible) {
            banner.startAutoPlay();
        } else {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Clears both callbacks, so events after a reset reach no callback.
        clickCb = null;
        cbPageVisible = null;
    }

    @Override
    public void setOnClickCallback(ICallBack<Integer> clickCb) {
        this.clickCb = clickCb;
    }

    @Override
    public void setVisibleCallBack(ICallBack<Integer> callBack) {
        cbPageVisible = callBack;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void OnBannerClick(int position) {
        if (clickCb != null) {
            clickCb.call(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only pushes the position; the throttled subscription decides when it is reported.
        scSelect.push(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Builds each banner page and gives its image view a Glide request for the item's backdrop
     * with the vertical placeholder, rather than loading into the view directly.
     */
    private static class BannerImageLoaderInGlide implements ImageLoaderInterface<View> {
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            final FrameLayout frameLayout = (FrameLayout) imageView;
            final ColumnItem_Recommend columnItem = (ColumnItem_Recommend) path;
            final ColumnSpecificImageView imageView_ = ((ColumnSpecificImageView) frameLayout.getChildAt(0));
            imageView_.setGlideRequest(Glide.with(context)
                    .load(columnItem.backDrop)
                    .placeholder(Constants.PLACEHOLDER_VERTICAL.get()));
        }

        @Override
        public View createImageView(Context context) {
            RoundRectangleContainer frameLayout = new RoundRectangleContainer(context, UiUtils.getPixelF(context, 10f));
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ColumnSpecificImageView imageView = new ColumnSpecificImageView(context);
            frameLayout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Pages start at MIN_SCALE, so they match the transformer's resting size before it
            // first runs.
            frameLayout.setScaleX(RecommendView.MIN_SCALE);
            frameLayout.setScaleY(RecommendView.MIN_SCALE);
            return frameLayout;
        }
    }

}
