// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.appinit;

import android.os.Handler;
import android.os.Looper;

import com.cv.media.lib.common_utils.async.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the app's start-up tasks in order on a background thread and tells listeners (on the main
 * thread) as each finishes. A listener added when no task is pending is told at once that all
 * normal tasks are done.
 */
public class Initialization {
    private static final Initialization INSTANCE = new Initialization();

    public interface InitializationListener {
        void onNormalTaskFinish(ITask task);

        void onAllNormalTaskFinish();

        void onNormalTasksFail();

        void onSituationTaskFinish(ITask task);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<InitializationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ITask> pending = new ArrayList<>();
    private boolean running;
    private boolean failed;

    public static Initialization getInstance() {
        return INSTANCE;
    }

    public synchronized void addNormalTask(ITask task) {
        pending.add(task);
    }

    /**
     * Runs the pending normal tasks; the first failure stops the run.
     */
    public synchronized void start() {
        if (running || pending.isEmpty()) {
            return;
        }
        running = true;
        failed = false;
        ThreadUtils.execute(() -> {
            while (true) {
                ITask task;
                synchronized (this) {
                    if (pending.isEmpty()) {
                        running = false;
                        break;
                    }
                    task = pending.get(0);
                }
                try {
                    task.run();
                } catch (Exception e) {
                    synchronized (this) {
                        running = false;
                        failed = true;
                    }
                    mainHandler.post(() -> {
                        for (InitializationListener l : listeners) {
                            l.onNormalTasksFail();
                        }
                    });
                    return;
                }
                synchronized (this) {
                    pending.remove(task);
                }
                mainHandler.post(() -> {
                    for (InitializationListener l : listeners) {
                        l.onNormalTaskFinish(task);
                    }
                });
            }
            mainHandler.post(() -> {
                for (InitializationListener l : listeners) {
                    l.onAllNormalTaskFinish();
                }
            });
        });
    }

    public void addListener(InitializationListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        boolean done;
        synchronized (this) {
            done = pending.isEmpty() && !running && !failed;
        }
        if (done) {
            mainHandler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onAllNormalTaskFinish();
                }
            });
        }
    }

    public void removeListener(InitializationListener listener) {
        listeners.remove(listener);
    }
}
