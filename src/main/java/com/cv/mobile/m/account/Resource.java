/*
 * Holds an operation's status, its data and its error in public final fields, with matching
 * getters. LoginActivity goes to the main screen on SUCCESS and shows the error's message on
 * ERROR.
 */
package com.cv.mobile.m.account;

import com.cv.media.c.server.response.Status;

/**
 * Result of an account operation for the views: its status, the data it produced (if any) and,
 * on ERROR, the cause.
 */
public class Resource {
    public final Status status;
    public final Object data;
    public final Throwable error;

    public Resource(Status status, Object data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public Status getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
