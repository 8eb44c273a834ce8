// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): the presenter side shared by MVPBaseActivity and MVPBaseFragment.
package com.cv.media.lib.mvx.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.cv.media.lib.anotation.ViewCallback;
import com.cv.media.lib.common_utils.callback.ICallBack;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Owns a view's presenter: creates it, feeds it the view's callbacks, events and lifecycle, and
 * runs the view's "after view ready" and "first time in sight" tasks.
 */
final class PresenterHost {
    private final BaseViewInterface view;
    private BasePresenter<?> presenter;
    private boolean viewReady;
    private final List<Runnable> afterViewReady = new ArrayList<>();
    private boolean seen;
    private final List<Runnable> firstSight = new ArrayList<>();

    PresenterHost(BaseViewInterface view) {
        this.view = view;
    }

    /**
     * Creates the presenter (if one is registered for the view), gives each one-callback
     * {@link ViewCallback} method of the view's interfaces the presenter's handler, then calls
     * {@code onCreate}, delivers non-empty launch extras as init arguments and then the kept init
     * arguments meant for the view.
     */
    void create(Bundle savedInstanceState, Bundle initData) {
        presenter = PresenterCenter.create(view);
        if (presenter == null) return;
        injectViewCallbacks();
        safely(() -> presenter.onCreate(savedInstanceState, initData));
        if (initData != null && !initData.isEmpty()) {
            PresenterCenter.deliver(presenter, true, PresenterCenter.toArgs(initData));
        }
        PresenterCenter.deliverInitArgs(presenter);
    }

    private void injectViewCallbacks() {
        Set<String> done = new HashSet<>();
        Deque<Class<?>> queue = new ArrayDeque<>();
        for (Class<?> cls = view.getClass(); cls != null; cls = cls.getSuperclass()) {
            Collections.addAll(queue, cls.getInterfaces());
        }
        while (!queue.isEmpty()) {
            Class<?> type = queue.poll();
            Collections.addAll(queue, type.getInterfaces());
            for (Method method : type.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.isAnnotationPresent(ViewCallback.class) && params.length == 1
                        && params[0] == ICallBack.class && done.add(method.getName())) {
                    safely(() -> method.invoke(view, presenter.mapViewMethod(method.getName())));
                }
            }
        }
    }

    /**
     * Calls the presenter's handler of the event on the main thread: no argument gives
     * {@code call(null)}, one gives {@code call(arg)}, more give {@code call(Object[])}. An event
     * the presenter maps to null is ignored.
     */
    @SuppressWarnings("unchecked")
    void notifyUIAction(String name, Object... args) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> notifyUIAction(name, args));
            return;
        }
        if (presenter == null) return;
        safely(() -> {
            ICallBack callBack = presenter.mapViewMethod(name);
            if (callBack == null) return;
            if (args == null || args.length == 0) {
                callBack.call(null);
            } else if (args.length == 1) {
                callBack.call(args[0]);
            } else {
                callBack.call(args);
            }
        });
    }

    void viewReady() {
        viewReady = true;
        List<Runnable> tasks = new ArrayList<>(afterViewReady);
        afterViewReady.clear();
        for (Runnable task : tasks) {
            runTask(task);
        }
    }

    void viewGone() {
        viewReady = false;
    }

    void doAfterViewReady(Runnable task) {
        if (viewReady) {
            runTask(task);
        } else {
            afterViewReady.add(task);
        }
    }

    void inSight() {
        if (seen) return;
        seen = true;
        List<Runnable> tasks = new ArrayList<>(firstSight);
        firstSight.clear();
        for (Runnable task : tasks) {
            runTask(task);
        }
    }

    void doWhenFirstTimeInSight(Runnable task) {
        if (seen) {
            runTask(task);
        } else {
            firstSight.add(task);
        }
    }

    void onStart() {
        if (presenter != null) safely(presenter::onStart);
    }

    void onResume() {
        if (presenter != null) safely(presenter::onResume);
    }

    void onPause() {
        if (presenter != null) safely(presenter::onPause);
    }

    void onStop() {
        if (presenter != null) safely(presenter::onStop);
    }

    void onDestroy() {
        if (presenter == null) return;
        PresenterCenter.remove(presenter);
        safely(presenter::onDestroy);
    }

    /**
     * Asks the presenter about the back key; {@code goBack} runs unless it says it handled it.
     * Returns whether the presenter handled it (when it answers at once).
     */
    boolean back(Runnable goBack) {
        if (presenter == null) {
            if (goBack != null) goBack.run();
            return false;
        }
        boolean[] handled = {false};
        safely(() -> presenter.onClickBack(new ICallBack<Boolean>() {
            @Override
            public void call(Boolean result) {
                handled[0] = result != null && result;
                if (!handled[0] && goBack != null) goBack.run();
            }
        }));
        return handled[0];
    }

    private void runTask(Runnable task) {
        if (presenter != null) {
            safely(task::run);
        } else {
            task.run();
        }
    }

    private interface Work {
        void run() throws Throwable;
    }

    private void safely(Work work) {
        try {
            work.run();
        } catch (Throwable e) {
            if (e instanceof java.lang.reflect.InvocationTargetException && e.getCause() != null) {
                e = e.getCause();
            }
            presenter.onUnExceptedError(e);
        }
    }
}
