/*
 * Sits in the OkHttp chain and throws ServerException for error answers before any converter reads
 * the body, so they reach the caller's failure path, where BaseRequest.fail unpacks the code and
 * message for the callback. The body is only peeked and never consumed, so an answer that passes
 * keeps its full body.
 */
package com.cv.media.c.server;

import com.cv.media.c.server.exception.ServerException;
import com.cv.media.c.server.response.ResponseStatus;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * Turns error answers into a {@link ServerException}: an HTTP error status, or a JSON object answer
 * whose "code" is not "0" (the {code, msg, data, page} envelope). Other answers (plain files, JSON
 * arrays, envelopes without a code) pass unchanged.
 */
public class ServerExceptionInterceptor implements Interceptor {
    /**
     * Upper bound of the peek, 4 MiB. A longer JSON body is cut off, fails to parse and passes
     * unchanged.
     */
    private static final long MAX_PEEK = 4 * 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            String code = String.valueOf(response.code());
            // Closed before throwing, because the caller never receives this response and so
            // cannot close it.
            response.close();
            throw new ServerException(new ResponseStatus(code, response.message()));
        }
        MediaType type = response.body() == null ? null : response.body().contentType();
        // Only the exact subtype counts: application/json; charset=utf-8 qualifies, but
        // application/problem+json does not.
        if (type == null || !"json".equalsIgnoreCase(type.subtype())) {
            return response;
        }
        String body = response.peekBody(MAX_PEEK).string().trim();
        if (!body.startsWith("{")) {
            return response;
        }
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("code")) {
                // optString also turns a numeric code into text, so 0 and "0" both match
                // CODE_SUCCESS.
                String code = json.optString("code");
                if (!ResponseStatus.CODE_SUCCESS.equals(code)) {
                    response.close();
                    throw new ServerException(new ResponseStatus(code, json.optString("msg")));
                }
            }
        } catch (JSONException e) {
            // not an envelope: the converter reports it
        }
        return response;
    }
}
