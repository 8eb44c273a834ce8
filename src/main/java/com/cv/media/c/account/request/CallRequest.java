/*
 * Adapts a call-building function into a BaseRequest. createCall hands the stored event to the
 * factory, and the caller's callback is wrapped once in the constructor so both outcomes are
 * re-posted to the main looper; BaseRequest only ever sees the wrapper.
 */
package com.cv.media.c.account.request;

import android.os.Handler;
import android.os.Looper;

import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.basenet.BaseEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseStatus;

import retrofit2.Call;

/**
 * A request whose HTTP call is made from its event by a function. Its callback (may be null) is
 * run on the main thread.
 */
public class CallRequest<E extends BaseEvent, R extends ResponseStatus> extends BaseRequest<E, R> {

    /**
     * Called from createCall with the request's own event, so the event's fields decide which
     * endpoint is called and with what arguments.
     */
    public interface CallFactory<E, R> {
        Call<R> create(E event);
    }

    private final CallFactory<E, R> mCallFactory;

    public CallRequest(E event, BaseCallback<E, R> callback, CallFactory<E, R> callFactory) {
        super(event, onMainThread(callback));
        mCallFactory = callFactory;
    }

    @Override
    protected Call<R> createCall() {
        return mCallFactory.create(event);
    }

    private static <E extends BaseEvent, R> BaseCallback<E, R> onMainThread(BaseCallback<E, R> callback) {
        // The Handler is bound to the main looper, so posting makes the callback run in a later
        // loop pass even when the answer already arrived on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        return new BaseCallback<E, R>() {
            @Override
            public void onSuccess(E event, R response) {
                // A null callback is allowed: the answer is then dropped inside the wrapper
                // instead of throwing.
                if (callback != null) {
                    main.post(() -> callback.onSuccess(event, response));
                }
            }

            @Override
            public void onFailure(E event, String code, String msg) {
                if (callback != null) {
                    main.post(() -> callback.onFailure(event, code, msg));
                }
            }
        };
    }
}
