// Stand-in for the router library com.vod.android.arouter (not served by any registry): routes paths to activities, fragments and providers found by scanning the app's classes.
package com.vod.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.vod.android.arouter.core.ClassScanner;
import com.vod.android.arouter.facade.Postcard;
import com.vod.android.arouter.facade.annotation.Interceptor;
import com.vod.android.arouter.facade.annotation.Route;
import com.vod.android.arouter.facade.callback.NavCallback;
import com.vod.android.arouter.facade.template.IInterceptor;
import com.vod.android.arouter.facade.template.IProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's router. {@link #init(Application)} scans the app's classes (packages under com.cv) for
 * {@link Route} and {@link Interceptor}; the scan is done once per process, the providers and
 * interceptors are created again for each new application.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String SCAN_PACKAGE = "com/cv/";
    private static final ARouter INSTANCE = new ARouter();

    private Context context;
    /** path -> class, in class name order */
    private final Map<String, Class<?>> routes = new LinkedHashMap<>();
    private final List<Class<? extends IInterceptor>> interceptorClasses = new ArrayList<>();
    private boolean scanned;
    private final List<IInterceptor> interceptors = new ArrayList<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        INSTANCE.initInternal(application);
    }

    private synchronized void initInternal(Application application) {
        context = application.getApplicationContext() != null ? application.getApplicationContext() : application;
        if (!scanned) {
            scan();
            scanned = true;
        }
        providers.clear();
        interceptors.clear();
        for (Class<? extends IInterceptor> cls : interceptorClasses) {
            IInterceptor interceptor = (IInterceptor) newInstance(cls);
            interceptor.init(context);
            interceptors.add(interceptor);
        }
    }

    @SuppressWarnings("unchecked")
    private void scan() {
        ClassLoader loader = ARouter.class.getClassLoader();
        for (String name : ClassScanner.scan(loader, SCAN_PACKAGE, Arrays.asList(Route.class, Interceptor.class))) {
            Class<?> cls;
            try {
                cls = Class.forName(name, false, loader);
            } catch (Throwable e) {
                Log.w(TAG, "can't load " + name + ": " + e);
                continue;
            }
            Route route = cls.getAnnotation(Route.class);
            if (route != null) {
                routes.put(route.path(), cls);
            }
            if (cls.getAnnotation(Interceptor.class) != null && IInterceptor.class.isAssignableFrom(cls)) {
                interceptorClasses.add((Class<? extends IInterceptor>) cls);
            }
        }
        interceptorClasses.sort(Comparator.comparingInt(cls -> cls.getAnnotation(Interceptor.class).priority()));
    }

    private void checkInit() {
        if (context == null) {
            throw new IllegalStateException("ARouter.init(Application) has not been called");
        }
    }

    public Postcard build(String path) {
        checkInit();
        return new Postcard(path);
    }

    /**
     * The provider whose {@code @Route} class implements {@code service}, created and
     * {@code init}-ed on the first lookup; null when no route implements it.
     */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        checkInit();
        for (Class<?> cls : routes.values()) {
            if (service.isAssignableFrom(cls) && IProvider.class.isAssignableFrom(cls)) {
                return (T) provider(cls);
            }
        }
        Log.w(TAG, "no provider for " + service.getName());
        return null;
    }

    /**
     * Carries out {@link Postcard#navigation(Context, NavCallback)}. Without a context, activities
     * are started from the application context in a new task.
     */
    public Object navigation(Context context, Postcard postcard, NavCallback callback) {
        checkInit();
        Class<?> target;
        synchronized (this) {
            target = routes.get(postcard.getPath());
        }
        if (target == null) {
            Log.w(TAG, "no route for " + postcard.getPath());
            if (callback != null) callback.onLost(postcard);
            return null;
        }
        if (IProvider.class.isAssignableFrom(target)) {
            IProvider provider = provider(target);
            if (callback != null) callback.onArrival(postcard);
            return provider;
        }
        if (Fragment.class.isAssignableFrom(target)) {
            Fragment fragment = (Fragment) newInstance(target);
            fragment.setArguments(new Bundle(postcard.getExtras()));
            if (callback != null) callback.onArrival(postcard);
            return fragment;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context from = context != null ? context : this.context;
            intercept(postcard, 0, card -> startActivity(from, target, card, callback));
            return null;
        }
        Log.w(TAG, "route " + postcard.getPath() + " is neither activity, fragment nor provider");
        if (callback != null) callback.onLost(postcard);
        return null;
    }

    private interface Next {
        void go(Postcard postcard);
    }

    private void intercept(Postcard postcard, int index, Next last) {
        List<IInterceptor> chain;
        synchronized (this) {
            chain = new ArrayList<>(interceptors);
        }
        if (index >= chain.size()) {
            last.go(postcard);
            return;
        }
        chain.get(index).process(postcard, card -> intercept(card, index + 1, last));
    }

    private void startActivity(Context from, Class<?> target, Postcard postcard, NavCallback callback) {
        Runnable start = () -> {
            Intent intent = new Intent(from, target);
            intent.putExtras(postcard.getExtras());
            if (postcard.getFlags() != 0) {
                intent.setFlags(postcard.getFlags());
            }
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            if (from instanceof Activity && postcard.getEnterAnim() >= 0 && postcard.getExitAnim() >= 0) {
                ((Activity) from).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
            }
            if (callback != null) callback.onArrival(postcard);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }

    private synchronized IProvider provider(Class<?> cls) {
        IProvider provider = providers.get(cls);
        if (provider == null) {
            provider = (IProvider) newInstance(cls);
            providers.put(cls, provider);
            provider.init(context);
        }
        return provider;
    }

    private static Object newInstance(Class<?> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + cls.getName(), e);
        }
    }
}
