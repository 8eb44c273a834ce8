/*
 * Adds a list result and an isDefaultList flag to the shared envelope fields.
 */
package com.cv.media.c.config.http;

import java.util.List;

/**
 * Envelope whose result is a list.
 */
public class ResponseMsgList<T> extends ResponseMsgComm {
    protected List<T> result;
    protected boolean isDefaultList;
}
