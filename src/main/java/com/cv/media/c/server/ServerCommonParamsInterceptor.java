/*
 * An OkHttp interceptor that appends the device and language parameters to every request URL.
 * Subclasses can extend the map in onAddParams or turn on the older mac parameter.
 */
package com.cv.media.c.server;

import com.cv.media.lib.common_utils.utils.DeviceUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common query parameters to every request: did (device id) and lang (the device
 * language); clients that still speak the older parameter set also get mac (the same device id
 * under its old name). A parameter the request already carries keeps the request's own value.
 */
public class ServerCommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> param : onAddParams(request).entrySet()) {
            // Skips null values and names already in the URL. Example: a request with lang=en
            // keeps en and gains only did.
            if (param.getValue() != null && url.queryParameter(param.getKey()) == null) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        // Parameters are appended after the existing query, and the rest of the request is left as
        // it was.
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }

    /**
     * The parameters to add; a mutable map, so subclasses may put their own on top.
     */
    protected Map<String, String> onAddParams(Request request) {
        Map<String, String> params = new HashMap<>();
        params.put("did", ConfigToolUtils.getDid());
        params.put("lang", DeviceUtils.getLocaleString());
        if (loadOldCommonParams()) {
            // The same value as did, just under the older name.
            params.put("mac", ConfigToolUtils.getDid());
        }
        return params;
    }

    /**
     * Whether this client sends the older parameter set as well.
     */
    protected boolean loadOldCommonParams() {
        // Subclasses return true to add the mac parameter.
        return false;
    }
}
