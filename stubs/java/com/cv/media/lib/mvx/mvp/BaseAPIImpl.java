// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): base of the presenters' data APIs.
package com.cv.media.lib.mvx.mvp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs API work off the main thread and hands results to {@link APIDataListener}s on the main
 * thread.
 */
public abstract class BaseAPIImpl implements BaseAPI {

    static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "mvx-api");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Runs the task's work: on a worker thread when the task is asynchronous, otherwise at once
     * on the calling thread. A callable's non-null result goes to the listener; whatever the work
     * throws goes to the listener's {@code onError}.
     */
    protected void request(APIRequestTask<?> task) {
        if (task.async) {
            WORKERS.execute(task::run);
        } else {
            task.run();
        }
    }

    /**
     * Calls {@code listener.onSuccess(data)} on the main thread; a null listener is skipped.
     */
    protected <T> void successOnListener(APIDataListener<T> listener, T data) {
        if (listener == null) return;
        onMain(() -> listener.onSuccess(data));
    }

    /**
     * Calls {@code listener.onError(error)} on the main thread; a null listener is skipped.
     */
    protected <T> void errorOnListener(APIDataListener<T> listener, Throwable error) {
        if (listener == null) return;
        onMain(() -> listener.onError(error));
    }

    static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * One named piece of API work: a {@link Runnable} that reports to the listener itself, or a
     * {@link Callable} that may return the result instead.
     */
    public static class APIRequestTask<T> {
        private final BaseAPIImpl owner;
        private final String name;
        /** Run on a worker thread (true) or on the calling thread (false). */
        private final boolean async;
        private final Callable<APIResultBean<T>> callable;
        private final Runnable runnable;
        private final APIDataListener<T> listener;

        public APIRequestTask(BaseAPIImpl owner, String name, boolean async, Callable<APIResultBean<T>> work, APIDataListener<T> listener) {
            this.owner = owner;
            this.name = name;
            this.async = async;
            this.callable = work;
            this.runnable = null;
            this.listener = listener;
        }

        @SuppressWarnings("unchecked")
        public APIRequestTask(BaseAPIImpl owner, String name, boolean async, Runnable work, APIDataListener<?> listener) {
            this.owner = owner;
            this.name = name;
            this.async = async;
            this.callable = null;
            this.runnable = work;
            this.listener = (APIDataListener<T>) listener;
        }

        public String getName() {
            return name;
        }

        void run() {
            try {
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                APIResultBean<T> result = callable.call();
                if (result == null) return;
                if (result.getError() != null) {
                    owner.errorOnListener(listener, result.getError());
                } else {
                    owner.successOnListener(listener, result.getData());
                }
            } catch (Throwable e) {
                owner.errorOnListener(listener, e);
            }
        }
    }
}
