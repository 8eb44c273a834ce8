/*
 * Shows a list of ad images as an auto-advancing banner with a countdown-and-skip label on top.
 * play starts the banner and a Handler loop: updateDisplayTime renders the remaining seconds and
 * schedules timeCountDown, which decrements and either loops back or stops the banner and fires
 * the done callback. Touches reach only the skip label, and a skip click or detaching the view
 * cancels the pending tick.
 */
package com.cv.mobile.m.home.splash.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.mobile.c.ui.youthbanner.ImageLoader;
import com.cv.mobile.m.home.databinding.HomeVAdBinding;

import java.util.List;

public class AdView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private int mTotalTimeInSecond;
    private int mSingleTimeInSecond;
    private ICallBack<Object> cbDone;
    private ICallBack<Integer> cbPageVisible;
    HomeVAdBinding viewBinding;
    /**
     * Created in init on the constructing thread's Looper; it carries the countdown ticks and is
     * cleared on skip and on detach.
     */
    private Handler mHandler;


    public AdView(@NonNull Context context) {
        super(context);
        init();
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View tvTimeView = viewBinding.tvTime;
        float thisX = ev.getX() - tvTimeView.getLeft();
        float thisY = ev.getY() - tvTimeView.getTop();
        // 只把落在跳过按钮上的触摸事件转发给它
        if (thisX >= 0 && thisY >= 0
                && thisX < tvTimeView.getWidth() && thisY < tvTimeView.getHeight()) {
            ev.offsetLocation(-tvTimeView.getLeft(), -tvTimeView.getTop());
            viewBinding.tvTime.dispatchTouchEvent(ev);
        }
        // Returns true in every case, so the event is consumed here and no other child, including
        // the banner, ever receives touches.
        return true;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending tick, so the countdown neither updates a detached view nor invokes the
        // done callback afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    void setCallBack(ICallBack<Object> callBack) {
        this.cbDone = callBack;
    }

    public void setCbPageVisible(ICallBack<Integer> cbPageVisible) {
        this.cbPageVisible = cbPageVisible;
    }

    void init() {
        this.mHandler = new Handler();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_v_ad, this);
        viewBinding = HomeVAdBinding.bind(view.findViewById(R.id.vRoot));
        setClickable(true);
    }

    public void play(List<String> adUrls, int singleShowTimeInSecond) {
        if (adUrls == null || adUrls.isEmpty()) {
            return;
        }

        // Total run length is the per-image time times the image count; for 3 images at 5 seconds
        // the countdown starts at 15.
        mTotalTimeInSecond = singleShowTimeInSecond * adUrls.size();
        mSingleTimeInSecond = singleShowTimeInSecond;
        viewBinding.vBanner.setOnPageChangeListener(this);
        viewBinding.vBanner.setViewPagerIsScroll(false);
        // The delay is in milliseconds, so each page stays up as long as the countdown charges per
        // image.
        viewBinding.vBanner.setBannerStyle(0).setImages(adUrls)
                .setDelayTime(singleShowTimeInSecond * 1000).setImageLoader(new BannerImageLoaderInGlide()).start();
        viewBinding.tvTime.setVisibility(VISIBLE);
        viewBinding.tvTime.requestFocus();
        // Renders the starting value and schedules the first tick of the countdown loop.
        updateDisplayTime();
    }

    private void timeCountDown() {
        // With a start of 15, ticks show 14 down to 1, and the fifteenth tick reaches 0, stops the
        // banner and fires cbDone.
        mTotalTimeInSecond--;
        if (mTotalTimeInSecond > 0) {
            updateDisplayTime();
        } else {
            //倒计时结束
            viewBinding.vBanner.stopAutoPlay();
            if (cbDone != null) {
                cbDone.call(null);
            }
        }
    }

    private class BannerImageLoaderInGlide extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loading through the application context ties the Glide request to the application
            // lifecycle rather than to the hosting screen's.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            return view;
        }
    }

    private void updateDisplayTime() {
        //处理跳过
        viewBinding.tvTime.setText((mTotalTimeInSecond < 0 ? 0 : mTotalTimeInSecond) + " S("
                + getResources().getString(R.string.home_skip_btns) + ")");

        //每隔1秒触发
        mHandler.postDelayed(this::timeCountDown, 990);
    }

    public void setOnClickSkip(View.OnClickListener clickListener) {
        // Pending ticks are removed before the listener runs, which keeps cbDone from also firing
        // after a skip; passing null clears the click listener.
        viewBinding.tvTime.setOnClickListener(clickListener == null ? null : v -> {
            mHandler.removeCallbacksAndMessages(null);
            clickListener.onClick(v);
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Forwards the newly selected banner position to the page-visible callback when one is
        // set.
        if (cbPageVisible != null) {
            cbPageVisible.call(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
