/*
 * Exposes home search clicks as an RxJava Observable of untyped Object events.
 */
package com.cv.media.c.interfaces.service.home;

import com.vod.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

public interface IHomeService extends IProvider {
    Observable<Object> observeHomeSearchClick();
}
