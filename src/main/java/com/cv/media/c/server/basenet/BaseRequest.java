/*
 * Base of every query: a subclass only builds the Retrofit call, and request() maps each outcome
 * onto one callback call. The outcomes are a missing body, an envelope error, a ServerException
 * from the interceptor, or a network failure.
 */
package com.cv.media.c.server.basenet;

import com.cv.media.c.server.exception.ExceptionTranslator;
import com.cv.media.c.server.exception.ServerException;
import com.cv.media.c.server.response.ResponseStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One server query: {@link #request()} sends it asynchronously and hands the answer to the
 * callback, with the event it was made from.
 */
public abstract class BaseRequest<E extends BaseEvent, R extends ResponseStatus> {
    /**
     * Code reported when no server answer could be read.
     */
    public static final String CODE_NETWORK_ERROR = "-1";

    protected final E event;
    /**
     * Every path calls it without a null check, so it must not be null.
     */
    protected final BaseCallback<E, R> callback;

    protected BaseRequest(E event, BaseCallback<E, R> callback) {
        this.event = event;
        this.callback = callback;
    }

    /**
     * Builds the HTTP call of this query.
     */
    protected abstract Call<R> createCall();

    public void request() {
        Call<R> call;
        try {
            // A RuntimeException while building the call is reported through the callback with
            // code "-1", so request() itself never throws it.
            call = createCall();
        } catch (RuntimeException e) {
            fail(e);
            return;
        }
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                R body = response.body();
                // No body, for example an empty 204 answer: the HTTP code is passed as text, such
                // as "204", together with its message.
                if (body == null) {
                    callback.onFailure(event, String.valueOf(response.code()), response.message());
                } else if (!body.isSuccess()) {
                    // The code is not "0", so the server's own code and msg are passed on
                    // unchanged.
                    callback.onFailure(event, body.getCode(), body.getMsg());
                } else {
                    callback.onSuccess(event, body);
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                fail(t);
            }
        });
    }

    /**
     * A ServerException keeps the server's code, for example "500". Anything else, such as a
     * timeout, becomes "-1" with a translated message.
     */
    private void fail(Throwable t) {
        if (t instanceof ServerException) {
            ResponseStatus status = ((ServerException) t).getResponseStatus();
            callback.onFailure(event, status.getCode(), status.getMsg());
        } else {
            callback.onFailure(event, CODE_NETWORK_ERROR, ExceptionTranslator.getErrorMessage(t));
        }
    }

    public E getEvent() {
        return event;
    }
}
