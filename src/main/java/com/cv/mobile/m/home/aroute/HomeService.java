/*
 * Exposes home search clicks as an RxJava Observable backed by one StreamController: code that
 * holds the controller from getScSearch pushes events, and observeHomeSearchClick hands the same
 * stream to subscribers.
 */
package com.cv.mobile.m.home.aroute;

import android.content.Context;

import com.cv.media.c.interfaces.service.home.IHomeService;
import com.cv.media.lib.common_utils.rxjava.StreamController;
import com.vod.android.arouter.facade.annotation.Route;

import io.reactivex.Observable;

@Route(path = "/home/s_base")
public class HomeService implements IHomeService {

    /**
     * Assigned only in init, so it stays null until init has run.
     */
    private static HomeService mInstance;
    private StreamController<Object> scSearch = new StreamController<>();


    @Override
    public void init(Context context) {
        mInstance = this;
    }

    @Override
    public Observable<Object> observeHomeSearchClick() {
        return scSearch.stream();
    }

    public StreamController<Object> getScSearch() {
        return scSearch;
    }
}
