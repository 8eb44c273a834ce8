/*
 * Turns a Throwable into a message string for the user. Most exception types map to a localized
 * resource, while server errors join the response status code and message. The two-argument
 * getErrorMessage holds every rule: the one-argument form and showExceptionToast call into it, and
 * getServerErrorCode reads only the code. A missing Context falls back to ContextProvider's
 * context.
 */
package com.cv.mobile.m.play.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.cv.media.aar.R;
import com.cv.media.c.server.exception.ServerException;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.ui.toast.ToastUtils;
import com.google.gson.JsonParseException;

import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class ExceptionUtils {
    /**
     * Uses the global context from ContextProvider, so it works where no Activity or View context
     * is at hand.
     */
    public static String getErrorMessage(Throwable error) {
        return getErrorMessage(error, ContextProvider.getContext());
    }

    @SuppressLint("RestrictedApi")
    public static String getErrorMessage(Throwable error, Context context) {
        if (context == null) {
            context = ContextProvider.getContext();
        }
        // A null error gives the unknown-host message, not an empty or null string.
        if (error == null) {
            return context.getString(R.string.toast_connect_unknown_host);
        }
        // Server errors come out as "code message", e.g. code "500" and msg "Internal" give "500
        // Internal"; they are tested first, so they never reach the network branches below.
        if (error instanceof ServerException) {
            final ServerException serverError = (ServerException) error;
            return String.format("%s %s",
                    serverError.getResponseStatus().getCode(),
                    ((ServerException) error).getResponseStatus().getMsg()
            );
        } else if (error instanceof SocketTimeoutException ||
                (error.getCause() != null && error.getCause() instanceof SocketTimeoutException)) {
            // This test and the three after it look at the error and its direct cause only, so a
            // timeout wrapped two levels deep falls through to getMessage.
            return context.getString(R.string.toast_connect_timeout);
        } else if (error instanceof UnknownHostException ||
                (error.getCause() != null && error.getCause() instanceof UnknownHostException)) {
            return context.getString(R.string.toast_connect_unknown_host);
        } else if (error instanceof ConnectException ||
                (error.getCause() != null && error.getCause() instanceof ConnectException)) {
            return context.getString(R.string.toast_connect_error);
        } else if (error instanceof BindException ||
                (error.getCause() != null && error.getCause() instanceof BindException)) {
            return context.getString(R.string.toast_connect_error);
        } else if (error instanceof JsonParseException ||
                error instanceof JSONException ||
                error instanceof ParseException) {
            // Parse errors are matched on the error itself only; a wrapped JSONException is not
            // recognized here.
            return context.getString(R.string.toast_system_error);
        } else {
            // Falls back to the raw exception message, which Throwable allows to be null.
            return error.getMessage();
        }
    }

    /**
     * Only ServerException produces a toast; any other throwable, including null, is ignored
     * without notice.
     */
    public static void showExceptionToast(Throwable throwable, Context context) {
        if (throwable instanceof ServerException) {
            String msg = ExceptionUtils.getErrorMessage((ServerException) throwable, context);
            ToastUtils.showToast(context, msg, R.drawable.m_play_ic_toast_err);
        }
    }

    @SuppressLint("RestrictedApi")
    public static String getServerErrorCode(Throwable error) {
        // Returns "" both for null and for any error that is not a ServerException, so callers
        // cannot tell those two cases apart.
        if (error == null) {
            return "";
        }
        if (error instanceof ServerException) {
            final ServerException serverError = (ServerException) error;
            return serverError.getResponseStatus().getCode();
        }
        return "";
    }
}
