/*
 * Controls trailer playback on a banner, with a factory that keeps one helper per banner view.
 */
package com.cv.mobile.m.home.sub.waterfall.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cv.media.lib.common_utils.callback.ICallBack;
import com.cv.mobile.m.home.sub.HomeTrailerSC;

public interface IBannerPlayHelper {
    int KEY_BANNER_PLAYER = 402653184;

    /**
     * The first call for a view builds the helper and stores it as a tag under KEY_BANNER_PLAYER;
     * later calls return that helper and ignore the fragment manager passed in.
     */
    static IBannerPlayHelper get(View view, FragmentManager fragmentManager) {
        BannerPlayHelper playHelper = (BannerPlayHelper) view.getTag(KEY_BANNER_PLAYER);
        if (playHelper == null) {
            playHelper = new BannerPlayHelper(view, fragmentManager);
            view.setTag(KEY_BANNER_PLAYER, playHelper);
        }
        return playHelper;
    }

    void stop();

    void reset();

    void pause();

    void resume();

    void setSourceAndUrl(HomeTrailerSC homeTrailerSC);

    void showVideoPoster(boolean hasPoster);

    void setSoundIconClickCallback(ICallBack<Object> callBack);

    void setVideoPlayCallback(ICallBack<Boolean> callBack);

    long getProgress();
}
