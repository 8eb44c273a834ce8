/*
 * One request in two steps: preloadNavPic starts it early, and fetchNavPics later hands the
 * resulting URLs to a listener.
 */
package com.cv.mobile.m.home.nav.api;

import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.BaseAPI;

import java.util.List;

public interface NavigateAPI extends BaseAPI {

    /**
     * Starts loading the branding pictures (their URLs, then the images into the image cache),
     * so the branding page opens with them ready.
     */
    void preloadNavPic();

    /**
     * Delivers the branding picture URLs, reusing the preload when it ran.
     */
    void fetchNavPics(APIDataListener<List<String>> listener);
}
