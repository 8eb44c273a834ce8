// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.callback;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-argument callback.
 */
public interface ICallBack<T> {
    void call(T t);

    /**
     * Returns a callback that delivers each call on the main thread (directly when already there).
     */
    default ICallBack<T> inUIThread() {
        ICallBack<T> self = this;
        return t -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                self.call(t);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> self.call(t));
            }
        };
    }
}
