/*
 * Thin static bridge to the play module's ExceptionUtils, so server code has one place that turns
 * a Throwable into user text.
 */
package com.cv.media.c.server.exception;

import android.content.Context;

import com.cv.mobile.m.play.utils.ExceptionUtils;

/**
 * Turns a failure into the short message shown to the user, by the rules of the play module's
 * {@link ExceptionUtils}.
 */
public class ExceptionTranslator {

    public static String getErrorMessage(Throwable error) {
        return ExceptionUtils.getErrorMessage(error);
    }

    /**
     * Passes the context through to ExceptionUtils unchanged.
     */
    public static String getErrorMessage(Throwable error, Context context) {
        return ExceptionUtils.getErrorMessage(error, context);
    }
}
