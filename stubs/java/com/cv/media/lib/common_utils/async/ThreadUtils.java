// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.async;

import com.cv.media.lib.common_utils.callback.IAction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A shared background pool and a spin lock on an AtomicBoolean.
 */
public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadUtils-pool");
        t.setDaemon(true);
        return t;
    });

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }

    /**
     * Runs body while holding lock (spins until lock goes false -> true) and returns its value.
     */
    public static <T> T casLock(AtomicBoolean lock, IAction<T> body) {
        while (!lock.compareAndSet(false, true)) {
            Thread.yield();
        }
        try {
            return body.get();
        } finally {
            lock.set(false);
        }
    }

    public static void casLock(AtomicBoolean lock, Runnable body) {
        casLock(lock, () -> {
            body.run();
            return null;
        });
    }
}
