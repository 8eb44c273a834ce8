/*
 * Adds data and page to the status; both stay null when the answer lacks them, and success is
 * still decided by the code.
 */
package com.cv.media.c.server.response;

/**
 * A server answer with a payload: {"code": "0", "msg": "", "data": ..., "page": {...}}. page is
 * present on paged queries.
 */
public class ResponseData<T> extends ResponseStatus {
    private T data;
    private Page page;

    public T getData() {
        return data;
    }

    public Page getPage() {
        return page;
    }
}
