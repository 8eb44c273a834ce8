/*
 * Keeps one cached request stream of picture URLs. preloadNavPic subscribes to it to warm Glide's
 * cache with each image. fetchNavPics subscribes again and delivers on the main thread.
 */
package com.cv.mobile.m.home.nav.api;

import com.bumptech.glide.Glide;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.mobile.m.home.server.HomeServer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Branding pictures from the app server. The request is made once and shared: the preload and a
 * later fetch get the same answer.
 */
public class NavigateAPIImpl implements NavigateAPI {

    /**
     * defer builds the request only at the first subscription, and cache replays its result
     * afterwards, so creating this object sends nothing. Null data becomes an empty list.
     */
    private final Observable<List<String>> pics = Observable.defer(() ->
                    HomeServer.api().getBrandingPics())
            .map(response -> response.getData() == null
                    ? (List<String>) new ArrayList<String>() : response.getData())
            .subscribeOn(Schedulers.io())
            .cache();

    @Override
    public void preloadNavPic() {
        pics.subscribe(urls -> {
            for (String url : urls) {
                // Glide preload only fills its cache, so the pager's later loads of the same URLs
                // can come from there.
                Glide.with(ContextProvider.getContext()).load(url).preload();
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void fetchNavPics(APIDataListener<List<String>> listener) {
        // Delivered on the main thread because the listener updates the view.
        pics.observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError);
    }
}
