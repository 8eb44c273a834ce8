// Stand-in for the in-house MVP/MVVM library com.cv.media.lib.mvx (not served by any registry): an API whose fetches can be preloaded.
package com.cv.media.lib.mvx.mvp;

import com.cv.media.lib.common_utils.callback.IAction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Fetches run the action that {@link #fetchDataReal} gives for a tag, on a worker thread. A
 * preload fetch only starts the work and keeps it; the next ordinary fetch with the same tag and
 * arguments takes that result (waiting for it if it is still running) instead of fetching again.
 */
public abstract class DataPreLoadAPIImpl extends BaseAPIImpl {
    private final Map<List<Object>, Future<Object>> preloads = new HashMap<>();

    /**
     * The work for a tag (run off the main thread, may block), or null when the tag is unknown.
     */
    protected abstract IAction<Object> fetchDataReal(Object[] args, String tag, boolean isPreload);

    /**
     * Fetches the data for the tag. Not a preload: the result or error goes to the listener on the
     * main thread. Preload: the listener is never called (it may be null).
     */
    @SuppressWarnings("unchecked")
    protected <T> void fetchData(Object[] args, String tag, boolean preload, APIDataListener<T> listener) {
        List<Object> key = Arrays.asList(tag, args == null ? null : Arrays.asList(args));
        if (preload) {
            IAction<Object> action = fetchDataReal(args, tag, true);
            if (action == null) return;
            synchronized (preloads) {
                preloads.put(key, WORKERS.submit(action::get));
            }
            return;
        }
        Future<Object> preloaded;
        synchronized (preloads) {
            preloaded = preloads.remove(key);
        }
        if (preloaded != null) {
            WORKERS.execute(() -> {
                try {
                    successOnListener(listener, (T) preloaded.get());
                } catch (ExecutionException e) {
                    errorOnListener(listener, e.getCause() != null ? e.getCause() : e);
                } catch (Throwable e) {
                    errorOnListener(listener, e);
                }
            });
            return;
        }
        IAction<Object> action = fetchDataReal(args, tag, false);
        if (action == null) {
            errorOnListener(listener, new UnsupportedOperationException("no fetch for tag " + tag));
            return;
        }
        WORKERS.execute(() -> {
            try {
                successOnListener(listener, (T) action.get());
            } catch (Throwable e) {
                errorOnListener(listener, e);
            }
        });
    }
}
