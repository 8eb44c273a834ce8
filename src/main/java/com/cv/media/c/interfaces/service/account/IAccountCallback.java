/*
 * Result callback for account calls: success carries no data, failure carries the cause.
 */
package com.cv.media.c.interfaces.service.account;

public interface IAccountCallback {
    void success();

    void failed(Throwable t);
}
