// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): presenter registry and argument post office.
package com.cv.media.lib.mvx.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Knows which presenter class serves each view interface (filled by the registered
 * {@link MVPInfoFiller}s), creates the presenter of a new view, keeps the live presenters and
 * delivers posted arguments to them on the main thread.
 */
public final class PresenterCenter {
    private static final HashMap<Class<? extends BaseViewInterface>, Class<? extends BasePresenter>> PRESENTERS = new HashMap<>();
    private static final List<BasePresenter<?>> LIVE = new ArrayList<>();
    /** The latest init arguments per target view class. */
    private static final Map<Class<? extends BaseViewInterface>, BasePresenter.ArgumentsMap> INIT_ARGS = new LinkedHashMap<>();

    private PresenterCenter() {
    }

    /**
     * Adds a module's view-to-presenter table (e.g. {@code new MVPInfoFillerImpl_m_home()}).
     */
    public static synchronized void register(MVPInfoFiller filler) {
        filler.fill(PRESENTERS);
    }

    /**
     * Delivers {@code args} (sent by a view, so {@code postFrom()} is null) to the live presenters
     * whose view is a {@code viewClass}.
     */
    public static void postArg(Class<? extends BaseViewInterface> viewClass, Map<String, Object> args) {
        BasePresenter.ArgumentsMap map = new BasePresenter.ArgumentsMap(null);
        for (Map.Entry<String, Object> entry : args.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        post(viewClass, map, false);
    }

    static BasePresenter.ArgumentsMap toArgs(Bundle bundle) {
        BasePresenter.ArgumentsMap map = new BasePresenter.ArgumentsMap(null);
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    static void post(Class<? extends BaseViewInterface> target, BasePresenter.ArgumentsMap args, boolean init) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> post(target, args, init));
            return;
        }
        List<BasePresenter<?>> receivers = new ArrayList<>();
        synchronized (PresenterCenter.class) {
            if (init) {
                INIT_ARGS.put(target, args);
            }
            for (BasePresenter<?> presenter : LIVE) {
                if (target.isInstance(presenter.getView())) {
                    receivers.add(presenter);
                }
            }
        }
        for (BasePresenter<?> presenter : receivers) {
            deliver(presenter, init, args);
        }
    }

    static void deliver(BasePresenter<?> presenter, boolean init, BasePresenter.ArgumentsMap args) {
        try {
            presenter.onArgs(init, args);
        } catch (Throwable e) {
            presenter.onUnExceptedError(e);
        }
    }

    /**
     * Gives a new presenter the kept init arguments meant for its view.
     */
    static void deliverInitArgs(BasePresenter<?> presenter) {
        List<BasePresenter.ArgumentsMap> pending = new ArrayList<>();
        synchronized (PresenterCenter.class) {
            for (Map.Entry<Class<? extends BaseViewInterface>, BasePresenter.ArgumentsMap> entry : INIT_ARGS.entrySet()) {
                if (entry.getKey().isInstance(presenter.getView())) {
                    pending.add(entry.getValue());
                }
            }
        }
        for (BasePresenter.ArgumentsMap args : pending) {
            deliver(presenter, true, args);
        }
    }

    /**
     * Creates the presenter registered for the most derived view interface of {@code view} (its
     * own class's interfaces first, then its superclasses'), or returns null when none is
     * registered. The presenter is live until {@link #remove(BasePresenter)}.
     */
    static BasePresenter<?> create(BaseViewInterface view) {
        Class<? extends BaseViewInterface> viewInterface = null;
        Class<? extends BasePresenter> presenterClass = null;
        synchronized (PresenterCenter.class) {
            search:
            for (Class<?> cls = view.getClass(); cls != null; cls = cls.getSuperclass()) {
                Deque<Class<?>> queue = new ArrayDeque<>();
                Collections.addAll(queue, cls.getInterfaces());
                while (!queue.isEmpty()) {
                    Class<?> candidate = queue.poll();
                    if (PRESENTERS.containsKey(candidate)) {
                        viewInterface = candidate.asSubclass(BaseViewInterface.class);
                        presenterClass = PRESENTERS.get(candidate);
                        break search;
                    }
                    Collections.addAll(queue, candidate.getInterfaces());
                }
            }
        }
        if (presenterClass == null) {
            return null;
        }
        BasePresenter<?> presenter = instantiate(presenterClass, view);
        presenter.viewInterface = viewInterface;
        synchronized (PresenterCenter.class) {
            LIVE.add(presenter);
        }
        return presenter;
    }

    static synchronized void remove(BasePresenter<?> presenter) {
        LIVE.remove(presenter);
    }

    private static BasePresenter<?> instantiate(Class<? extends BasePresenter> presenterClass, BaseViewInterface view) {
        for (Constructor<?> constructor : presenterClass.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(view)) {
                try {
                    return (BasePresenter<?>) constructor.newInstance(view);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("can't create " + presenterClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(presenterClass.getName() + " has no public constructor taking " + view.getClass().getName());
    }
}
