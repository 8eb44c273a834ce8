/*
 * Lazily creates one shared HomeServerApi through NetworkService, with four OkHttp interceptors,
 * the last a host switch offering only the configured host. The first caller of api() builds it
 * under a class lock. Later callers read the volatile field without locking.
 */
package com.cv.mobile.m.home.server;

import com.cv.media.aar.R;
import com.cv.media.c.server.ServerCommonParamsInterceptor;
import com.cv.media.c.server.ServerCookiesInterceptor;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.lib.api.BaseHostSwitchInterceptor;
import com.cv.media.lib.api.NetworkService;
import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Builds the home module's server API once, on the app's one server setting (R.string.server_host).
 */
public class HomeServer {
    /**
     * volatile, so other threads see the fully built API once it is assigned.
     */
    private static volatile HomeServerApi api;

    public static HomeServerApi api() {
        if (api == null) {
            synchronized (HomeServer.class) {
                // Checked again inside the lock, so two threads passing the first check build it
                // only once.
                if (api == null) {
                    HashMap<String, Object> configs = new HashMap<>();
                    configs.put("KEY_OKHTTP_INTERCEPTORS", Arrays.asList(new Interceptor[]{
                            new ServerCookiesInterceptor(),
                            new ServerExceptionInterceptor(),
                            new ServerCommonParamsInterceptor(),
                            new HostSwitchInterceptor()
                    }));
                    api = NetworkService.createAPI(HomeServerApi.class, configs);
                    if (api == null) {
                        // If creation returns null the field stays null, so this throws now and
                        // the next call tries again.
                        throw new IllegalStateException("create home server api failed.");
                    }
                }
            }
        }
        return api;
    }

    static class HostSwitchInterceptor extends BaseHostSwitchInterceptor {
        @Override
        protected void onPreProcess(Request request) {
        }

        @Override
        protected List<String> onAddHosts() {
            // A one-element list holding the host string from resources, read through the app
            // context whenever this is called.
            return Collections.singletonList(
                    ContextProvider.getContext().getString(R.string.server_host));
        }
    }
}
