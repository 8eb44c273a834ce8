/*
 * Paged data contract: one call starts from the first page, and the other requests the next.
 */
package com.cv.mobile.m.home.sub;

import com.cv.media.lib.mvx.mvp.BaseAPI;

public interface HomeSubPageAPI<T> extends BaseAPI {
    void fetchMainData(long pageIdentifier, boolean preload, HomeSubDataListener<T> listener);

    void fetchMainDataMore(HomeSubDataListener<T> listener);
}
