/*
 * Keeps one instance per process that maps source ids to their cache tasks, to the request headers
 * for them, and to the files they write. Callers start or join a task with startRequestVideoInfo
 * and steer it with pause, resume, seek and release. The proxy obtains the same task by id when
 * the player connects through getProxyPort, so both sides share one download. File names derive
 * from ProxyCacheUtils.md5 of the id, which lets a finished file be found without any task. The
 * task map and headers are guarded by this object's monitor.
 */
package com.cv.mobile.c.trailer.cache;

import android.os.Handler;
import android.text.TextUtils;

import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.c.trailer.cache.utils.ProxyCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Owns the trailer file cache and the local proxy that serves it. A trailer is cached under a
 * source id (see ProxyCacheUtils.getSourceId, or its URL): "<md5>.download" while it downloads,
 * "<md5>.video" once every byte is there.
 */
public class VideoProxyCacheManager {

    private static final String TAG = VideoProxyCacheManager.class.getSimpleName();
    private static final String CACHE_DIR = "trailer_video_cache";
    static final String COMPLETE_SUFFIX = ".video";
    static final String TEMP_SUFFIX = ".download";

    private static volatile VideoProxyCacheManager sInstance;

    private final File cacheDir;
    private final Map<String, VideoCacheTask> tasks = new HashMap<>();
    private final Map<String, Map<String, String>> headersMap = new HashMap<>();
    /** every source id cached in this run, so a trailer can be found again by its key */
    private final Set<String> knownSourceIds = new LinkedHashSet<>();
    private LocalProxyServer proxyServer;

    private VideoProxyCacheManager() {
        // Runs once, from getInstance, before any task exists, so the cleanup never touches a file
        // a task of this process is writing.
        cacheDir = new File(ContextProvider.getContext().getCacheDir(), CACHE_DIR);
        cacheDir.mkdirs();
        // A partial download's byte ranges are only known to the task that wrote it.
        File[] leftovers = cacheDir.listFiles((dir, name) -> name.endsWith(TEMP_SUFFIX));
        if (leftovers != null) {
            for (File f : leftovers) {
                f.delete();
            }
        }
    }

    public static VideoProxyCacheManager getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
        if (sInstance == null) {
            synchronized (VideoProxyCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoProxyCacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The local path of a fully cached trailer, or "" when it is not (completely) cached.
     */
    public String getTrailerCacheUrl(String sourceId) {
        if (TextUtils.isEmpty(sourceId)) {
            return "";
        }
        File file = getCacheFile(sourceId);
        // The complete file exists only after the whole download was renamed, so a trailer still
        // downloading yields no path.
        return file.isFile() ? file.getAbsolutePath() : "";
    }

    /**
     * The fully cached file of a trailer given by its URL or by its key (under any source), or "".
     */
    public synchronized String findCachePath(String url, String key) {
        // The URL is tried as a source id first, for trailers cached under their URL.
        String path = getTrailerCacheUrl(url);
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        // Only ids obtained in this process are scanned, in the order they were first cached.
        for (String sourceId : knownSourceIds) {
            if (ProxyCacheUtils.isSourceIdOfKey(sourceId, key)) {
                path = getTrailerCacheUrl(sourceId);
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        }
        return "";
    }

    /**
     * The port of the local proxy, started on first use; -1 when it can't listen.
     */
    public synchronized int getProxyPort() {
        if (proxyServer == null) {
            try {
                proxyServer = new LocalProxyServer(this);
            } catch (IOException e) {
                Logger.e(TAG, "local proxy can't start: %s", e.toString());
                // proxyServer stays null, so the next call tries to start the server again.
                return -1;
            }
        }
        return proxyServer.getPort();
    }

    public synchronized void putHeaders(String sourceId, Map<String, String> headers) {
        if (headers == null) {
            headersMap.remove(sourceId);
        } else {
            // A task takes the headers present when it is created; later changes don't reach a
            // running task.
            headersMap.put(sourceId, new HashMap<>(headers));
        }
    }

    /**
     * Starts (or joins) the caching of url under sourceId; progress is sent to handler as
     * ProxyMessage codes with a VideoParams map as obj.
     */
    public void startRequestVideoInfo(String sourceId, String url, Map<String, String> headers,
                                      Handler handler) {
        if (headers != null) {
            // null leaves headers stored earlier in place.
            putHeaders(sourceId, headers);
        }
        obtainTask(sourceId, url, handler);
    }

    public void pauseTask(String sourceId) {
        VideoCacheTask task = getTask(sourceId);
        if (task != null) {
            task.pause();
        }
    }

    public void resumeTask(String sourceId) {
        VideoCacheTask task = getTask(sourceId);
        if (task != null) {
            task.resume();
        }
    }

    /**
     * Makes the download continue from percent (0..1) of the file, where the player is going.
     */
    public void seekToCachePosition(String sourceId, float percent) {
        VideoCacheTask task = getTask(sourceId);
        if (task != null) {
            task.seekTo(percent);
        }
    }

    /**
     * Stops the download of sourceId; a partial file is dropped, a complete one stays cached.
     */
    public void releaseTask(String sourceId) {
        VideoCacheTask task;
        synchronized (this) {
            // Removed under the monitor but released outside it; the task's own cleanup keeps a
            // complete file and drops a partial one.
            task = tasks.remove(sourceId);
        }
        if (task != null) {
            task.release();
        }
    }

    synchronized VideoCacheTask getTask(String sourceId) {
        return sourceId == null ? null : tasks.get(sourceId);
    }

    /**
     * The running task of sourceId, or a new started one (a failed or released task is replaced).
     */
    synchronized VideoCacheTask obtainTask(String sourceId, String url, Handler handler) {
        VideoCacheTask task = tasks.get(sourceId);
        // A dead task is replaced with a fresh one; if its complete file exists, the new task
        // serves it from disk.
        if (task == null || task.isDead()) {
            task = new VideoCacheTask(sourceId, url, headersMap.get(sourceId),
                    getCacheFile(sourceId), getTempFile(sourceId));
            tasks.put(sourceId, task);
            knownSourceIds.add(sourceId);
            // The handler is set before start, so the START message reaches it.
            task.setHandler(handler);
            task.start();
        } else if (handler != null) {
            task.setHandler(handler);
        }
        return task;
    }

    File getCacheFile(String sourceId) {
        return new File(cacheDir, ProxyCacheUtils.md5(sourceId) + COMPLETE_SUFFIX);
    }

    File getTempFile(String sourceId) {
        return new File(cacheDir, ProxyCacheUtils.md5(sourceId) + TEMP_SUFFIX);
    }
}
