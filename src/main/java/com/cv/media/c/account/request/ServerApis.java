/*
 * Caches one Retrofit proxy per interface class in a static map, building it on first use with
 * SessionInterceptor as the extra OkHttp interceptor passed to NetworkService.createAPI. get is
 * synchronized, so concurrent first calls for the same class build only one instance.
 */
package com.cv.media.c.account.request;

import com.cv.media.lib.api.NetworkService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Builds (once per interface) the Retrofit APIs of the account, profile and download requests,
 * all going through SessionInterceptor.
 */
public class ServerApis {
    private static final Map<Class<?>, Object> sApis = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> api) {
        T instance = (T) sApis.get(api);
        if (instance == null) {
            List<Interceptor> interceptors = new ArrayList<>();
            interceptors.add(new SessionInterceptor());
            Map<String, Object> configs = new HashMap<>();
            configs.put("KEY_OKHTTP_INTERCEPTORS", interceptors);
            instance = NetworkService.createAPI(api, configs);
            // A null from createAPI becomes an exception, so nothing null is ever cached or
            // returned.
            if (instance == null) {
                throw new IllegalStateException("can't create " + api.getName());
            }
            sApis.put(api, instance);
        }
        return instance;
    }
}
