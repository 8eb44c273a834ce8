/*
 * Live TV contract: init with a Context, open live TV, report whether it is playing, and supply
 * metric keys and a Fragment.
 */
package com.cv.media.c.interfaces.service.live;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vod.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface ILiveService extends IProvider {
    void init(Context context);

    void openLiveTv(Context context);

    boolean isLivePlaying();

    /**
     * Each String key maps to an array of String values.
     */
    Map<String, String[]> getLiveMetricKeyMap();

    Fragment getLiveFragment();
}
