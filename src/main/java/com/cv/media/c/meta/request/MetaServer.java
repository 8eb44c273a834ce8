/*
 * Lazily builds one shared MetaServerApi the first time any request asks for it, with cookie,
 * error, common-parameter and host interceptors configured; every request class calls getApi() in
 * its createCall.
 */
package com.cv.media.c.meta.request;

import com.cv.media.c.server.ServerCommonParamsInterceptor;
import com.cv.media.c.server.ServerCookiesInterceptor;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.lib.api.NetworkService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Holds the meta server's API, built once through NetworkService with the common interceptors.
 */
public class MetaServer {
    /**
     * Volatile so that, under double-checked locking, a thread that sees it non-null also sees the
     * fully built API.
     */
    private static volatile MetaServerApi sApi;

    public static MetaServerApi getApi() {
        if (sApi == null) {
            synchronized (MetaServer.class) {
                if (sApi == null) {
                    Map<String, Object> configs = new HashMap<>();
                    // The interceptors are listed in this order for NetworkService; the config key
                    // is a plain string, so a misspelling is not caught by the compiler.
                    configs.put("KEY_OKHTTP_INTERCEPTORS", Arrays.<Interceptor>asList(
                            new ServerCookiesInterceptor(),
                            new ServerExceptionInterceptor(),
                            new ServerCommonParamsInterceptor(),
                            new MetaHostSwitchInterceptor()
                    ));
                    sApi = NetworkService.createAPI(MetaServerApi.class, configs);
                    // On failure sApi stays null, so the next getApi() call tries to build it
                    // again.
                    if (sApi == null) {
                        throw new IllegalStateException("create MetaServerApi failed.");
                    }
                }
            }
        }
        return sApi;
    }
}
