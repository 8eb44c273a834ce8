/*
 * Shows a capped list of notice ads as a slide show, with a showing flag that makes repeated show
 * or hide calls return early. show builds a SlideShowAdapter from at most ten notices plus the
 * event callback, starts the slide view and makes it visible on the calling thread, then passes
 * the shown notices to reportAdData, which sends one exposure event per notice on a background
 * thread. hide clears the flag at once, but the view is stopped and hidden later through a
 * main-looper handler. The callback is read only when show builds the adapter, so setEventCallback
 * has to be called before show for the adapter to receive it.
 */
package com.cv.mobile.m.play.backdrop;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.play.metric.TrackingManager;
import com.cv.mobile.m.play.slider.SlideShowAdapter;
import com.cv.mobile.m.play.slider.ViewPagerSlideShow;
import com.cv.mobile.m.play.ui.VodMediaPlayer;

import java.util.List;

public class BackdropAdServiceEx {

    private static final String TAG = BackdropAdServiceEx.class.getSimpleName();

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it before show
     * are what gets displayed.
     */
    private List<NoticeDO> noticeDos;

    private FragmentManager mFragmentManager;
    private ViewPagerSlideShow mSlideView;

    private int backdropSwitchInterval = 10000;
    /**
     * Set by show and cleared by hide; each method checks it first and returns early on a repeated
     * call.
     */
    private boolean showing = false;
    public SlideShowAdapter adapter;

    /**
     * Upper bound on notices passed to the adapter; with 12 notices only the first 10 are shown
     * and reported.
     */
    private static final int DISPLAY_BACKDROP_NUM = 10;

    private VodMediaPlayer.OnVodMediaPlayerListener eventCallback;

    /**
     * Bound to the main looper, so the posted hide task runs on the UI thread whichever thread
     * calls hide.
     */
    private Handler mainLoopHandler;

    public BackdropAdServiceEx(FragmentManager fragmentManager,
                               List<NoticeDO> noticeDos,
                               ViewPagerSlideShow slideShow,
                               EnumBackdropType backdropType) {
        this.mFragmentManager = fragmentManager;
        this.mSlideView = slideShow;
        this.noticeDos = noticeDos;
        this.mainLoopHandler = new Handler(Looper.getMainLooper());
    }

    public void setEventCallback(VodMediaPlayer.OnVodMediaPlayerListener eventCallback){
        this.eventCallback = eventCallback;
    }

    public void show() {
        if (showing) {
            return;
        }

        // The flag is set before the checks, so a non-empty list with an already visible view
        // leaves it true without building a new adapter.
        showing = true;

        if (noticeDos != null && noticeDos.size() > 0) {
            if (mSlideView.getVisibility() != View.VISIBLE) {
                List<NoticeDO> limitedNoticeDos = noticeDos;
                if (limitedNoticeDos.size() > DISPLAY_BACKDROP_NUM) {
                    Logger.w(TAG, "Video backdrop size[%d] hit limit[%d], selected top [%d] to display", limitedNoticeDos.size(), DISPLAY_BACKDROP_NUM, DISPLAY_BACKDROP_NUM);
                    // subList is a view over the caller's list, not a copy.
                    limitedNoticeDos = limitedNoticeDos.subList(0, DISPLAY_BACKDROP_NUM);
                }

                adapter = new SlideShowAdapter(mFragmentManager, limitedNoticeDos, eventCallback);
                mSlideView.setAdapter(adapter);
                mSlideView.play();
                mSlideView.setVisibility(View.VISIBLE);

                showing = true;
                // Exposure is reported only for the notices actually handed to the adapter, after
                // the view is made visible.
                reportAdData(limitedNoticeDos);
                Logger.i(TAG, "Backdrop ad display: started for [%s] pictures", limitedNoticeDos.size());
            }
        } else {
            // A null or empty list resets the flag, so a later show call can try again.
            showing = false;
            Logger.i(TAG, "Backdrop ad display: none backdrop pause ad images for movie");
        }
    }

    public void hide() {
        Logger.i(TAG,"hide ad showing: %s", showing);
        if (!showing) {
            return;
        }

        if (mSlideView != null) {
            Logger.i(TAG, "Backdrop pause ad trying to closed");
            // Stopping and hiding run after this method returns, while the flag below is already
            // false.
            mainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mSlideView.getVisibility() == View.VISIBLE) {
                        mSlideView.stop();
                        mSlideView.setVisibility(View.GONE);
                    }
                    Logger.i(TAG, "Backdrop pause ad closed");
                }
            });
        } else {
            Logger.i(TAG, "Backdrop pause ad has closed already, ignore this action");
        }
        showing = false;
    }

    /**
     * Any exception thrown while destroying the slide view is logged and not rethrown; the showing
     * flag is left as it is.
     */
    public void destroy(){
        try {
            if (mSlideView != null) {
                mSlideView.destroy();
            }
        }catch (Exception e){
            e.printStackTrace();
            Logger.e(TAG, "destroy error.");
        }

    }

    public boolean isShowing() {
        return showing;
    }

    private void reportAdData(List<NoticeDO> noticeDos){
        if(noticeDos != null && noticeDos.size() > 0){
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on a ThreadUtils worker; each notice id is turned into a string and
                    // sent as one exposure event.
                    for (NoticeDO noticeDO: noticeDos) {
                        TrackingManager.track_0903(noticeDO.getNoticeId()+"", MfcTracking.AdType.PlayBanner, "", "", "Video details", MfcTracking.ActionType.Exposure);
                    }
                }
            });
        }
    }

}
