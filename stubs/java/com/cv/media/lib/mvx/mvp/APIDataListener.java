// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): result listener of an API call.
package com.cv.media.lib.mvx.mvp;

/**
 * Told the result of an API call; {@link BaseAPIImpl} calls it on the main thread.
 */
public interface APIDataListener<T> {
    void onSuccess(T data);

    void onError(Throwable e);
}
