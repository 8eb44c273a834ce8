/*
 * Adds a single typed result, null by default, on top of the shared reply fields.
 */
package com.cv.media.c.config.http;

public class ResponseMsgSingle<T> extends ResponseMsgComm {
    protected T result = null;

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Also sets count to 1 to mark one item, while setResult leaves count as it is.
     */
    public void setResultWithoutTotal(T result) {
        count = 1;
        this.result = result;
    }

    public T getResult() {
        return this.result;
    }
}
