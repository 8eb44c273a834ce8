/*
 * Feeds ExceptionTranslator.getErrorMessage one throwable of each kind and compares the result
 * with the text a user is shown. A ServerException gives its status code and message joined by a
 * space. Timeouts, unknown hosts, refused connections and JSON parse errors map to string
 * resources, read through the Robolectric application context so the expected text matches the
 * app's resources.
 */
package com.cv.media.c.server.exception;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.server.response.ResponseStatus;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/** The message a person sees for each kind of failure. */
@RunWith(AppTestRunner.class)
public class ExceptionTranslatorTest {

    @Test
    public void eachFailureGetsItsMessage() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("404 no such person",
                ExceptionTranslator.getErrorMessage(new ServerException(new ResponseStatus("404", "no such person"))));
        assertEquals(c.getString(R.string.toast_connect_timeout),
                ExceptionTranslator.getErrorMessage(new SocketTimeoutException("read")));
        assertEquals(c.getString(R.string.toast_connect_unknown_host),
                ExceptionTranslator.getErrorMessage(new UnknownHostException("nowhere")));
        // wrapped once, as RxJava and Retrofit hand them over
        assertEquals(c.getString(R.string.toast_connect_error),
                ExceptionTranslator.getErrorMessage(new IOException(new ConnectException("refused"))));
        assertEquals(c.getString(R.string.toast_system_error),
                ExceptionTranslator.getErrorMessage(new JsonParseException("bad")));
        // A type with no mapping, such as IllegalStateException, gets its own getMessage() back
        // unchanged.
        assertEquals("something else", ExceptionTranslator.getErrorMessage(new IllegalStateException("something else")));
        // A null throwable is not rejected; it gets the unknown-host text.
        assertEquals(c.getString(R.string.toast_connect_unknown_host), ExceptionTranslator.getErrorMessage(null));
    }
}
