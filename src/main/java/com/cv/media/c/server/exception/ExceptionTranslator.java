package com.cv.media.c.server.exception;

import android.content.Context;

import com.cv.media.aar.R;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

/**
 * Turns a failure into the short message shown to the user: a server error as "code msg",
 * network and parse failures as the matching localized text, anything else as its own message.
 */
public class ExceptionTranslator {

    public static String getErrorMessage(Throwable error) {
        return getErrorMessage(error, ContextProvider.getContext());
    }

    public static String getErrorMessage(Throwable error, Context context) {
        if (context == null) {
            context = ContextProvider.getContext();
        }
        if (error == null) {
            return context.getString(R.string.toast_connect_unknown_host);
        }
        if (error instanceof ServerException) {
            ResponseStatus status = ((ServerException) error).getResponseStatus();
            return String.format("%s %s", status.getCode(), status.getMsg());
        } else if (is(error, SocketTimeoutException.class)) {
            return context.getString(R.string.toast_connect_timeout);
        } else if (is(error, UnknownHostException.class)) {
            return context.getString(R.string.toast_connect_unknown_host);
        } else if (is(error, ConnectException.class) || is(error, BindException.class)) {
            return context.getString(R.string.toast_connect_error);
        } else if (error instanceof JsonParseException || error instanceof JSONException
                || error instanceof ParseException) {
            return context.getString(R.string.toast_system_error);
        }
        return error.getMessage();
    }

    /**
     * The error itself or its direct cause is of the given type.
     */
    private static boolean is(Throwable error, Class<? extends Throwable> type) {
        return type.isInstance(error) || type.isInstance(error.getCause());
    }
}
