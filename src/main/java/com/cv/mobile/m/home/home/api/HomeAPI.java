/*
 * Loads home pages as a map from each page's `UiCfg` to its sub page API, either as a preload or
 * for a listener.
 */
package com.cv.mobile.m.home.home.api;

import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.BaseAPI;
import com.cv.mobile.m.home.sub.HomeSubPageAPI;

import java.util.Map;

public interface HomeAPI extends BaseAPI {
    void fetchPagesPre();
    void fetchPages(APIDataListener<Map<UiCfg, HomeSubPageAPI<?>>> listener);
}
