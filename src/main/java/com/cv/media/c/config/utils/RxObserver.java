/*
 * Base RxJava observer that forwards values and errors to the subclass hooks _onNext and _onError,
 * and calls dismissProgress before handling each event.
 */
package com.cv.media.c.config.utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

public abstract class RxObserver<T> extends DisposableObserver<T>
        implements ProgressCancelListener {

    @Override
    public void onNext(@NonNull T t) {
        dismissProgress();
        try {
            // An exception thrown by _onNext is routed to onError, so it reaches _onError instead
            // of propagating into the stream.
            _onNext(t);
        } catch (Exception e) {
            onError(e);
        }
    }


    public void onError(@NonNull Throwable e) {
        dismissProgress();
        _onError(e);
    }

    public void onComplete() {
        dismissProgress();
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(Throwable e);


    private void dismissProgress() {
    }

    @Override
    public void onCancelProgress() {
    }
}
