/*
 * Wraps a ViewPager with a fade page transformer and advances it on the main thread. play()
 * schedules nextSlide after the interval, and each run moves one page forward and posts itself
 * again. stop(), destroy() and detaching from the window clear the playing flag and the pending
 * callback. The flag and the handler queue are the only shared state, and nextSlide checks the
 * flag before doing anything.
 */
package com.cv.mobile.m.play.slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cv.mobile.m.play.slider.transformer.FadeViewPagerTransformer;

/**
 * A slide show: a pager of pictures that fades to the next one every few seconds while playing,
 * wrapping from the last to the first.
 */
public class ViewPagerSlideShow extends FrameLayout {

    /**
     * Delay between two page changes, and also before the first change after play().
     */
    private static final long SLIDE_INTERVAL_MS = 5000;

    private final ViewPager viewPager;
    /**
     * Main-looper handler, so nextSlide always changes pages on the UI thread, whichever thread
     * called play().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // When stopped or with no adapter set, the loop ends without posting again, so after
            // setting an adapter late, play() has to be called again.
            if (!playing || adapter == null) {
                return;
            }
            int count = adapter.getCount();
            // With a single page nothing moves, but the loop keeps polling. With 3 pages on page
            // 2, (2 + 1) % 3 = 0 wraps back to the first page.
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, SLIDE_INTERVAL_MS);
        }
    };

    public ViewPagerSlideShow(Context context) {
        this(context, null);
    }

    public ViewPagerSlideShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // A pager of fragments needs an id of its own.
        viewPager.setId(generateViewId());
        viewPager.setPageTransformer(false, new FadeViewPagerTransformer());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public void play() {
        playing = true;
        // Removing first keeps one pending callback, so calling play() twice does not double the
        // pace.
        handler.removeCallbacks(nextSlide);
        handler.postDelayed(nextSlide, SLIDE_INTERVAL_MS);
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(nextSlide);
    }

    public void destroy() {
        stop();
        viewPager.setAdapter(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
