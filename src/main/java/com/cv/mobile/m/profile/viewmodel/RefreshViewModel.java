/*
 * Declares two no-argument callbacks, onRefresh and onLoadMore, for view models to implement.
 */
package com.cv.mobile.m.profile.viewmodel;

public interface RefreshViewModel {
    void onRefresh();

    void onLoadMore();
}
