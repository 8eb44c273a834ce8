// Stand-in for the maker's network library com.cv.media.lib.api (not served by any registry): written from its callers, over Retrofit 2 + OkHttp 3.
package com.cv.media.lib.api.okhttp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the name/value pairs of onAddCookiesValue to the request's Cookie header (null values are
 * left out; cookies already on the request stay).
 */
public abstract class BaseCookieInterceptor implements Interceptor {

    protected Map<String, String> onAddCookiesValue() {
        return new HashMap<>();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> cookies = onAddCookiesValue();
        if (cookies == null || cookies.isEmpty()) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder();
        String existing = request.header("Cookie");
        if (existing != null && !existing.isEmpty()) {
            sb.append(existing);
        }
        for (Map.Entry<String, String> e : cookies.entrySet()) {
            if (e.getKey() == null || e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return chain.proceed(request.newBuilder().header("Cookie", sb.toString()).build());
    }
}
