// Stand-in for the maker's library com.cv.media.lib.tracker (not served by any registry): written from its callers.
package com.cv.media.lib.tracker;

import com.cv.media.lib.log.Logger;
import com.cv.media.lib.metric.data.MetricData;
import com.cv.media.lib.metric.manager.MetricManager;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns calls of an event interface into analytics events handed to the MetricManager. The event
 * name is @TrackEvent's action (else the method name); its parameters are the @TrackEventParam
 * pair and each argument under its @TrackEventParamKey (TrackEnum arguments give getValue(),
 * other values their text, nulls are left out). Pending events are kept on disk and sent when
 * the app next starts.
 */
public class TrackingService {
    private static final String TAG = "TrackingService";
    private static final String KEY_PENDING = "lib_tracker_pending_events";
    private static final Gson GSON = new Gson();
    private static boolean sPendingFlushed;

    @SuppressWarnings("unchecked")
    public static <T extends Tracking> T get(Class<T> clz) {
        flushPendingOnce();
        return (T) Proxy.newProxyInstance(clz.getClassLoader(), new Class<?>[]{clz}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return clz.getName() + "@TrackingService";
                }
            }
            track(method, args);
            return null;
        });
    }

    private static void track(Method method, Object[] args) {
        TrackEvent event = method.getAnnotation(TrackEvent.class);
        String action = event != null ? event.action() : method.getName();
        Map<String, String> params = new LinkedHashMap<>();
        TrackEventParam fixed = method.getAnnotation(TrackEventParam.class);
        if (fixed != null) {
            params.put(fixed.key(), fixed.value());
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            String key = null;
            for (Annotation a : annotations[i]) {
                if (a instanceof TrackEventParamKey) {
                    key = ((TrackEventParamKey) a).value();
                }
            }
            if (key == null || args[i] == null) {
                continue;
            }
            Object value = args[i] instanceof Tracking.TrackEnum ? ((Tracking.TrackEnum) args[i]).getValue() : args[i];
            if (value != null) {
                params.put(key, value.toString());
            }
        }
        if (event != null && event.isPending()) {
            savePending(action, params);
        } else {
            send(action, params);
        }
    }

    private static void send(String action, Map<String, String> params) {
        try {
            MetricManager.getInstance().put(MetricManager.MetricKey.TRACKING, action,
                    new MetricData.Builder().put(params).build());
        } catch (Exception e) {
            Logger.e(TAG, "send %s failed: %s", action, e.getMessage());
        }
    }

    private static synchronized void savePending(String action, Map<String, String> params) {
        List<PendingEvent> list = loadPending();
        list.add(new PendingEvent(action, params));
        CommonPreference.getInstance().putString(KEY_PENDING, GSON.toJson(list));
    }

    private static List<PendingEvent> loadPending() {
        String json = CommonPreference.getInstance().getString(KEY_PENDING, null);
        List<PendingEvent> list = null;
        if (json != null) {
            list = GSON.fromJson(json, new TypeToken<List<PendingEvent>>() {
            }.getType());
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The first use in a process sends what the previous run left pending.
     */
    private static synchronized void flushPendingOnce() {
        if (sPendingFlushed) {
            return;
        }
        sPendingFlushed = true;
        List<PendingEvent> list = loadPending();
        CommonPreference.getInstance().remove(KEY_PENDING);
        for (PendingEvent e : list) {
            send(e.action, e.params);
        }
    }

    private static class PendingEvent {
        String action;
        Map<String, String> params;

        PendingEvent(String action, Map<String, String> params) {
            this.action = action;
            this.params = params;
        }
    }
}
