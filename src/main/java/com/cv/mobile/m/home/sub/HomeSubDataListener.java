/*
 * Result callback for one page request, tagged with the page counter value.
 */
package com.cv.mobile.m.home.sub;

public interface HomeSubDataListener<T> {

    void onSuccess(int count, T content);

    void onError(int count, Throwable e);
}
