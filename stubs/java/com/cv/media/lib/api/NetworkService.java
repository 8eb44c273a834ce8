// Stand-in for the maker's network library com.cv.media.lib.api (not served by any registry): written from its callers, over Retrofit 2 + OkHttp 3.
package com.cv.media.lib.api;

import android.content.Context;
import android.util.Log;

import com.cv.media.lib.common_utils.ntp.TrueTime;
import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit APIs (Gson bodies, RxJava 2 calls) on OkHttp. The config map's
 * KEY_OKHTTP_INTERCEPTORS entry (a List of okhttp3.Interceptor) is installed in list order. Each
 * request is reported to the registered INetWorkEventListeners.
 */
public class NetworkService {
    public static final String KEY_OKHTTP_INTERCEPTORS = "KEY_OKHTTP_INTERCEPTORS";
    private static final String TAG = "NetworkService";

    private static final List<INetWorkEventListener> sListeners = new CopyOnWriteArrayList<>();
    private static final AtomicInteger sTags = new AtomicInteger();

    public static void addNetWorkEventListener(INetWorkEventListener listener) {
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeNetWorkEventListener(INetWorkEventListener listener) {
        sListeners.remove(listener);
    }

    /**
     * The API for interface api, or null when it can't be built.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createAPI(Class<T> api, Map<String, Object> configs) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new EventInterceptor())
                    .addNetworkInterceptor(new ServerTimeInterceptor());
            BaseHostSwitchInterceptor hostSwitch = null;
            Object list = configs == null ? null : configs.get(KEY_OKHTTP_INTERCEPTORS);
            if (list instanceof List) {
                for (Object o : (List<Object>) list) {
                    builder.addInterceptor((Interceptor) o);
                    if (hostSwitch == null && o instanceof BaseHostSwitchInterceptor) {
                        hostSwitch = (BaseHostSwitchInterceptor) o;
                    }
                }
            }
            String baseUrl = baseUrl();
            T retrofitApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(api);
            final BaseHostSwitchInterceptor switcher = hostSwitch;
            final NetWorkApi info = () -> {
                String host = switcher == null ? null : switcher.getCurrentValidHost();
                return host != null ? host : baseUrl.substring(0, baseUrl.length() - 1);
            };
            return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
                if (method.getReturnType() == NetWorkApi.class) {
                    return info;
                }
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return api.getName() + "@NetworkService";
                        default:
                            break;
                    }
                }
                try {
                    return method.invoke(retrofitApi, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "createAPI " + api.getName() + " failed", e);
            return null;
        }
    }

    /**
     * The app's server address (the server_host string setting), as a base URL ending in "/".
     * Host-switch interceptors move each request to their own hosts.
     */
    private static String baseUrl() {
        Context context = ContextProvider.getContext();
        int id = context.getResources().getIdentifier("server_host", "string", context.getPackageName());
        if (id == 0) {
            throw new IllegalStateException("string resource server_host is missing");
        }
        String host = context.getString(id).trim();
        HttpUrl url = HttpUrl.parse(host.contains("://") ? host : "http://" + host);
        if (url == null) {
            throw new IllegalStateException("bad server_host: " + host);
        }
        String s = url.toString();
        return s.endsWith("/") ? s : s + "/";
    }

    private static class NetWorkEvent implements INetWorkEvent {
        final Integer tag = sTags.incrementAndGet();
        final String path;
        final String method;
        final long start = System.currentTimeMillis();
        volatile String url;
        volatile String result = "";
        volatile long cost;

        NetWorkEvent(Request request) {
            path = request.url().encodedPath();
            method = request.method();
            url = request.url().toString();
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public Integer getTag() {
            return tag;
        }

        @Override
        public String getDescription() {
            return method + " " + url + " " + result + " " + cost + "ms";
        }

        @Override
        public long getTotalCost() {
            return cost;
        }
    }

    /**
     * Gives TrueTime the time of each server answer (its Date header).
     */
    private static class ServerTimeInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            Date date = response.headers().getDate("Date");
            if (date != null) {
                TrueTime.getInstance().setServerTime(date.getTime());
            }
            return response;
        }
    }

    /**
     * Outermost interceptor: reports each request's start and end.
     */
    private static class EventInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            NetWorkEvent event = new NetWorkEvent(chain.request());
            for (INetWorkEventListener l : sListeners) {
                l.onEventCreated(event);
            }
            try {
                Response response = chain.proceed(chain.request());
                event.url = response.request().url().toString();
                event.result = String.valueOf(response.code());
                return response;
            } catch (IOException | RuntimeException e) {
                event.result = e.getClass().getSimpleName() + ": " + e.getMessage();
                throw e;
            } finally {
                event.cost = System.currentTimeMillis() - event.start;
                for (INetWorkEventListener l : sListeners) {
                    l.onEventDone(event);
                }
            }
        }
    }
}
