/*
 * Adapts RxJava's four Observer callbacks down to two. onNext forwards each value to the
 * subclass's _onNext, and onError turns the throwable into a numeric code and a message for
 * _onError. onSubscribe and onComplete do nothing, so the Disposable is dropped unless a subclass
 * overrides onSubscribe.
 */
package com.cv.media.c.meta.common;

import android.content.Context;

import com.cv.media.c.server.exception.ExceptionTranslator;
import com.cv.media.c.server.exception.ServerException;
import com.cv.media.lib.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each value to {@link #_onNext} and a failure to {@link #_onError} as a
 * code and a readable message: a server error keeps the server's code and message, any other
 * failure gets code -1 and the translated message (in the given context's language, when a
 * context is given).
 */
public abstract class RxObserver<T> implements Observer<T> {
    private static final String TAG = "RxObserver";
    private final Context mContext;

    public RxObserver() {
        this(null);
    }

    public RxObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ServerException) {
            // The server's code arrives as a string: "401" becomes 401, while a non-numeric code
            // such as "E01" falls back to -1 and the server message is still passed on.
            String code = ((ServerException) e).getResponseStatus().getCode();
            int status;
            try {
                status = Integer.parseInt(code);
            } catch (NumberFormatException notNumber) {
                status = -1;
            }
            _onError(status, ((ServerException) e).getResponseStatus().getMsg());
        } else {
            // Every non-server failure shares code -1; mContext is null when the no-arg
            // constructor was used.
            _onError(-1, ExceptionTranslator.getErrorMessage(e, mContext));
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onNext(T t);

    /**
     * The default only logs; subclasses override it to react to errors, and those that ignore
     * failures need no code.
     */
    protected void _onError(int code, String msg) {
        Logger.e(TAG, "code = %d, msg = %s", code, msg);
    }
}
