/*
 * Rewrites each outgoing request's Cookie header. Existing cookies come first, then did is always
 * appended, and uid, token and subAccountId are appended only while DataManager reports a
 * logged-in session. The session is read when the request is sent, so a call built before sign-in
 * still carries the new session.
 */
package com.cv.media.c.account.request;

import android.text.TextUtils;

import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.server.ConfigToolUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session to every account/profile/download request as cookies: did (this device's id)
 * and, when signed in, uid, token and subAccountId. (NetworkService sends the requests
 * to the server_host setting.)
 */
public class SessionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        DataManager session = DataManager.getInstance();
        StringBuilder cookies = new StringBuilder();
        String old = request.header("Cookie");
        // Example: an existing header "a=1" with a signed-out session becomes "a=1; did=X".
        if (!TextUtils.isEmpty(old)) {
            cookies.append(old).append("; ");
        }
        cookies.append("did=").append(nonNull(ConfigToolUtils.getDid()));
        if (session.hasLoggedin()) {
            cookies.append("; uid=").append(session.getUserId())
                    .append("; token=").append(nonNull(session.getToken()))
                    .append("; subAccountId=").append(session.getSubAccountId());
        }
        // header() replaces rather than adds, so exactly one Cookie header goes out.
        return chain.proceed(request.newBuilder()
                .header("Cookie", cookies.toString())
                .build());
    }

    /**
     * Without this, StringBuilder would append the text "null"; with it, a missing value reads as
     * "did=".
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
