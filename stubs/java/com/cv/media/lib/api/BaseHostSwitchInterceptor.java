// Stand-in for the maker's network library com.cv.media.lib.api (not served by any registry): written from its callers, over Retrofit 2 + OkHttp 3.
package com.cv.media.lib.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to a host of the list given by onAddHosts: the last host that answered
 * first, then the others in list order when a host can't be reached. With no list the request
 * keeps its own host.
 */
public abstract class BaseHostSwitchInterceptor implements Interceptor {
    private volatile String currentValidHost;

    /**
     * Hosts as "scheme://host[:port][/prefix]" (a missing scheme means http); may return null.
     */
    protected abstract List<String> onAddHosts();

    protected abstract void onPreProcess(Request request);

    public String getCurrentValidHost() {
        return currentValidHost;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        onPreProcess(request);
        List<String> hosts = onAddHosts();
        if (hosts == null || hosts.isEmpty()) {
            Response response = chain.proceed(request);
            currentValidHost = origin(request.url());
            return response;
        }
        List<String> order = new ArrayList<>();
        String current = currentValidHost;
        for (String h : hosts) {
            if (h != null && !h.trim().isEmpty() && h.trim().equals(current)) {
                order.add(h.trim());
            }
        }
        for (String h : hosts) {
            if (h != null && !h.trim().isEmpty() && !order.contains(h.trim())) {
                order.add(h.trim());
            }
        }
        IOException last = null;
        for (String host : order) {
            HttpUrl url = rewrite(request.url(), host);
            if (url == null) {
                continue;
            }
            try {
                Response response = chain.proceed(request.newBuilder().url(url).build());
                currentValidHost = host;
                return response;
            } catch (IOException e) {
                last = e;
            }
        }
        throw last != null ? last : new IOException("no usable host in " + hosts);
    }

    private static String origin(HttpUrl url) {
        return url.scheme() + "://" + url.host() + (url.port() == HttpUrl.defaultPort(url.scheme()) ? "" : ":" + url.port());
    }

    /**
     * The request URL moved onto host, keeping path and query; a path prefix of host comes first.
     */
    static HttpUrl rewrite(HttpUrl original, String host) {
        HttpUrl target = HttpUrl.parse(host.contains("://") ? host : "http://" + host);
        if (target == null) {
            return null;
        }
        String prefix = target.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return original.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .encodedPath(prefix + original.encodedPath())
                .build();
    }
}
