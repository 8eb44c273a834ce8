/*
 * Shows up to three backdrop image URLs as a slide show, using the same showing-flag guard as the
 * ad variant. show builds a SlideShowAdapter from the URLs and a prompt flag and starts playback,
 * then posts the visibility change to the main looper. hide posts the stop-and-hide the same way.
 * destroy removes any still-queued show or hide task before destroying the view.
 */
package com.cv.mobile.m.play.backdrop;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.play.slider.SlideShowAdapter;
import com.cv.mobile.m.play.slider.ViewPagerSlideShow;

import java.util.List;

public class BackdropServiceEx {

    private static final String TAG = BackdropServiceEx.class.getSimpleName();

    private List<String> mBackdropUrls;
    private FragmentManager mFragmentManager;
    private ViewPagerSlideShow mSlideView;

    private int backdropSwitchInterval = 10000;
    private boolean showing = false;
    public SlideShowAdapter adapter;
    private EnumBackdropType backdropType;

    /**
     * Public so other code can read the cap; with five URLs only the first three are shown.
     */
    public static final int DISPLAY_BACKDROP_NUM = 3;

    private Handler mainLoopHandler;

    public BackdropServiceEx(FragmentManager fragmentManager,
                             List<String> backdropUrls,
                             ViewPagerSlideShow slideShow,
                             EnumBackdropType backdropType) {
        this.mFragmentManager = fragmentManager;
        this.mBackdropUrls = backdropUrls;
        this.mSlideView = slideShow;
        this.backdropType = backdropType;
        this.mainLoopHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * showPrompt goes only into the adapter built here; while the flag is set, a new value is
     * ignored until hide runs.
     */
    public void show(boolean showPrompt) {
        Logger.i(TAG,"show showPrompt: %s", showPrompt);
        if (showing) {
            return;
        }

        showing = true;

        if (mBackdropUrls != null && mBackdropUrls.size() > 0) {
            if (mSlideView.getVisibility() != View.VISIBLE) {
                List<String> limitedUrls = mBackdropUrls;
                if (limitedUrls.size() > DISPLAY_BACKDROP_NUM) {
                    Logger.w(TAG, "Video backdrop size[%d] hit limit[%d], selected top [%d] to display", limitedUrls.size(), DISPLAY_BACKDROP_NUM, DISPLAY_BACKDROP_NUM);
                    // subList is a view over the caller's list, not a copy.
                    limitedUrls = limitedUrls.subList(0, DISPLAY_BACKDROP_NUM);
                }

                adapter = new SlideShowAdapter(mFragmentManager, limitedUrls, showPrompt);
                mSlideView.setAdapter(adapter);
                mSlideView.play();
                if (mSlideView != null) {
                    mainLoopHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only a GONE view is made visible, so an INVISIBLE view stays
                            // INVISIBLE even though playback has started.
                            if (mSlideView.getVisibility() == View.GONE) {
                                mSlideView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

                showing = true;
                Logger.i(TAG, "Backdrop display: started for [%s] pictures", mBackdropUrls.size());
            }
        } else {
            showing = false;
            Logger.i(TAG, "Backdrop display: none backdrop images");
        }
    }

    public void hide() {
        Logger.i(TAG,"hide showing: %s", showing);
        if (!showing) {
            return;
        }

        if (mSlideView != null) {
            Logger.i(TAG, "Backdrop trying to closed.");
            // Queued on the main looper; if destroy runs before this task,
            // removeCallbacksAndMessages drops it and the view is not stopped here.
            mainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mSlideView.getVisibility() == View.VISIBLE) {
                        mSlideView.stop();
                        mSlideView.setVisibility(View.GONE);
                    }
                    Logger.i(TAG, "Backdrop closed.");
                }
            });
        } else {
            Logger.i(TAG, "Backdrop has closed already, ignore this action.");
        }
        // Cleared right away, before the posted task runs.
        showing = false;
    }

    public void destroy(){
        try{
            if (mainLoopHandler != null) {
                // A null token removes every pending callback and message on this handler,
                // including a queued show or hide task.
                mainLoopHandler.removeCallbacksAndMessages(null);
            }
            if (mSlideView != null) {
                mSlideView.destroy();
            }
        }catch (Exception e){
            Logger.e(TAG, "destroy error.");
        }

    }

    public boolean isShowing() {
        return showing;
    }
}
