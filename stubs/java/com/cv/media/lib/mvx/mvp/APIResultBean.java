// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): the result a request task may return.
package com.cv.media.lib.mvx.mvp;

/**
 * Returned by the work of a {@link BaseAPIImpl.APIRequestTask}: the data, or the error. A task
 * that reports to its listener itself returns null instead.
 */
public class APIResultBean<T> {
    private final T data;
    private final Throwable error;

    public APIResultBean(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
