/*
 * Source of splash ads, delivered as an AdMessage list to a listener.
 */
package com.cv.mobile.m.home.splash.api;

import com.cv.media.c.dao.model.AdMessage;
import com.cv.media.lib.mvx.mvp.APIDataListener;

import java.util.List;

public interface SplashAPI {
    void fetchADs(APIDataListener<List<AdMessage>> listener);
}
