/*
 * Receives the outcome of a BaseRequest; each request ends in one of the two calls and gets back
 * the event it was built from.
 */
package com.cv.media.c.server.basenet;

/**
 * Answer of one request: the answer on success, or the server's code and message (code "-1" and
 * a readable message when the request did not reach the server or its answer could not be read).
 *
 * @param <E> the request's event
 * @param <R> the answer (a ResponseData or a plain ResponseStatus)
 */
public interface BaseCallback<E extends BaseEvent, R> {
    void onSuccess(E event, R response);

    void onFailure(E event, String code, String msg);
}
