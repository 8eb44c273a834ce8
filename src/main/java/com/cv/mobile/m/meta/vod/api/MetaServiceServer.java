/*
 * Lazily builds one shared MetaServiceServerApi proxy through NetworkService, using double-checked
 * locking. The first caller creates it inside a class-wide lock, and every later caller gets the
 * same instance. A failed build throws and caches nothing.
 */
package com.cv.mobile.m.meta.vod.api;

import com.cv.media.c.meta.request.MetaHostSwitchInterceptor;
import com.cv.media.c.server.ServerCommonParamsInterceptor;
import com.cv.media.c.server.ServerCookiesInterceptor;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.lib.api.NetworkService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Builds MetaServiceServerApi once, with the same request parts as the meta SDK's queries
 * (cookies, error codes, common params, the one server address).
 */
public class MetaServiceServer {
    /**
     * volatile is needed by the double-checked lock, so a thread reading outside the lock never
     * sees a half-built proxy.
     */
    private static volatile MetaServiceServerApi sApi;

    public static MetaServiceServerApi getApi() {
        // This unlocked check is the fast path; after the first build no call ever takes the lock.
        if (sApi == null) {
            synchronized (MetaServiceServer.class) {
                if (sApi == null) {
                    Map<String, Object> configs = new HashMap<>();
                    // The interceptors are passed in this list order, and OkHttp runs application
                    // interceptors in that order on every request.
                    configs.put(NetworkService.KEY_OKHTTP_INTERCEPTORS, Arrays.<Interceptor>asList(
                            new ServerCookiesInterceptor(),
                            new ServerExceptionInterceptor(),
                            new ServerCommonParamsInterceptor(),
                            new MetaHostSwitchInterceptor()
                    ));
                    sApi = NetworkService.createAPI(MetaServiceServerApi.class, configs);
                    // A null result is not stored, so the field stays null and the next getApi
                    // call tries to build it again.
                    if (sApi == null) {
                        throw new IllegalStateException("create MetaServiceServerApi failed.");
                    }
                }
            }
        }
        return sApi;
    }
}
