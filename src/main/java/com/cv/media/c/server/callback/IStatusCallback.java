/*
 * Result of a request without payload: success() alone, or the failure's code and message.
 */
package com.cv.media.c.server.callback;

/**
 * Result of a request that answers with a status only.
 */
public interface IStatusCallback {
    void success();

    void failed(String code, String msg);
}
