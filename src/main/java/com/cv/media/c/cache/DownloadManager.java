/*
 * Keeps an in-memory map of items mirrored to the DAO and runs downloads on a single-thread
 * executor, so at most one file transfers at a time. Public methods change an item's status under
 * the manager's lock and save it. enqueue schedules download(id), which proceeds only if the item
 * is still QUEUE when its turn comes. The copy loop checks isActive before every read, so a pause
 * or delete from another thread stops it after the current chunk. Notifications are posted to the
 * main looper.
 */
package com.cv.media.c.cache;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cv.media.c.account.request.ServerApis;
import com.cv.media.c.dao.db.DownloadInfoDao;
import com.cv.media.c.dao.enums.EnumDownloadStatus;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.interfaces.service.play.UpdateCacheListener;
import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The offline-cache download queue. Items are kept in the local database and downloaded one at a
 * time from the server into app storage (files/offline_cache); a paused or failed item goes on
 * from where it stopped when resumed. Every change is reported to the update listener on the main
 * thread.
 */
public class DownloadManager {
    /**
     * Minimum gap between progress notifications during a transfer, so the listener gets at most
     * about three updates a second.
     */
    private static final long NOTIFY_INTERVAL_MS = 300;
    /**
     * Speed is recomputed once at least this much time has passed, as the bytes received in that
     * window scaled to bytes per second.
     */
    private static final long SPEED_WINDOW_MS = 1000;

    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built manager.
     */
    private static volatile DownloadManager sInstance;

    private final DownloadInfoDao mDao = new DownloadInfoDao();
    /**
     * Keyed by item id and guarded by this. LinkedHashMap keeps insertion order, so getAll lists
     * items in the order they were loaded or added.
     */
    private final Map<String, DownloadInfo> mItems = new LinkedHashMap<>();
    /**
     * One worker thread serializes downloads: queued ids run strictly in the order they were
     * enqueued.
     */
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /**
     * volatile because any thread may set it, while posted main-thread tasks read it.
     */
    private volatile UpdateCacheListener mListener;

    /**
     * The first call builds the manager, which reads the database and reschedules pending items on
     * the calling thread.
     */
    public static DownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (DownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Loads the stored items; one that was downloading when the app stopped is queued again.
     */
    private DownloadManager() {
        for (DownloadInfo info : mDao.getAll()) {
            if (info.status == EnumDownloadStatus.DOWNLOADING) {
                info.status = EnumDownloadStatus.QUEUE;
                info.downloadSpeed = 0;
                mDao.save(info);
            }
            mItems.put(info.id, info);
            // Queued items are rescheduled in stored order; PAUSE, FAILED and FINISHED items are
            // only loaded into the map.
            if (info.status == EnumDownloadStatus.QUEUE) {
                enqueue(info.id);
            }
        }
    }

    /**
     * Example: album 42, season 1, episode 3 gives "42_1_3"; this id is what makes a video unique
     * in the cache.
     */
    public static String idOf(long albumId, int season, int episode) {
        return albumId + "_" + season + "_" + episode;
    }

    public synchronized DownloadInfo getDownloadInfo(String id) {
        return mItems.get(id);
    }

    public synchronized int countInCache() {
        return mItems.size();
    }

    /**
     * Returns a snapshot list, so callers may iterate while items are added or removed; the
     * DownloadInfo objects inside are shared, not copied.
     */
    public synchronized List<DownloadInfo> getAll() {
        return new ArrayList<>(mItems.values());
    }

    public void setUpdateCacheListener(UpdateCacheListener listener) {
        mListener = listener;
    }

    /**
     * Queues a new item (its id is set from album, season and episode). Returns false when that
     * video is already in the cache.
     */
    public boolean add(DownloadInfo info) {
        synchronized (this) {
            // Any id the caller set is overwritten, so duplicates are detected by album, season
            // and episode alone.
            info.id = idOf(info.albumId, info.season, info.episode);
            if (mItems.containsKey(info.id)) {
                return false;
            }
            info.status = EnumDownloadStatus.QUEUE;
            info.downloadProgress = 0;
            info.downloadSpeed = 0;
            info.downloadedSize = 0;
            info.createTime = System.currentTimeMillis();
            // Example: id "42_1_3" with no format gets the file offline_cache/42_1_3.mp4 under the
            // app's files directory.
            String ext = TextUtils.isEmpty(info.format) ? "mp4" : info.format;
            info.filePath = new File(cacheDir(), info.id + "." + ext).getAbsolutePath();
            mItems.put(info.id, info);
            mDao.save(info);
        }
        // Notifying and enqueueing happen after the lock is released, when the item is already in
        // the map and saved.
        notifyUpdate(info);
        enqueue(info.id);
        return true;
    }

    public void pause(String id) {
        DownloadInfo info;
        synchronized (this) {
            info = mItems.get(id);
            // Only a QUEUE or DOWNLOADING item can pause. A queued one then does nothing when its
            // turn comes, because download needs QUEUE; a running one is stopped by isActive.
            if (info == null || (info.status != EnumDownloadStatus.QUEUE && info.status != EnumDownloadStatus.DOWNLOADING)) {
                return;
            }
            info.status = EnumDownloadStatus.PAUSE;
            info.downloadSpeed = 0;
            mDao.save(info);
        }
        notifyUpdate(info);
    }

    /**
     * Works on a snapshot, so items added meanwhile are not paused; pause skips items that cannot
     * pause.
     */
    public void pauseAll() {
        for (DownloadInfo info : getAll()) {
            pause(info.id);
        }
    }

    public void resume(String id) {
        DownloadInfo info;
        synchronized (this) {
            info = mItems.get(id);
            // A PAUSE or FAILED item goes back to QUEUE behind whatever the worker already holds.
            // Progress is not reset: the worker continues from the file's current length.
            if (info == null || (info.status != EnumDownloadStatus.PAUSE && info.status != EnumDownloadStatus.FAILED)) {
                return;
            }
            info.status = EnumDownloadStatus.QUEUE;
            mDao.save(info);
        }
        notifyUpdate(info);
        enqueue(id);
    }

    /**
     * Removes the item and its file; a running download of it stops.
     */
    public boolean delete(String id) {
        DownloadInfo info;
        synchronized (this) {
            // Removing the item from the map is what stops a running transfer, because isActive
            // compares the map entry by identity; the worker then deletes the file again when it
            // sees the item gone.
            info = mItems.remove(id);
            if (info == null) {
                return false;
            }
            mDao.delete(id);
        }
        new File(info.filePath).delete();
        return true;
    }

    public void deleteAll() {
        for (DownloadInfo info : getAll()) {
            delete(info.id);
        }
    }

    private File cacheDir() {
        // mkdirs runs on every use, so the folder is recreated if it was cleared; its result is
        // not checked.
        File dir = new File(ContextProvider.getContext().getFilesDir(), "offline_cache");
        dir.mkdirs();
        return dir;
    }

    private void enqueue(String id) {
        // Every call schedules a run, even for an id already scheduled; the QUEUE check in
        // download makes the extra runs return at once.
        mWorker.execute(() -> download(id));
    }

    /**
     * Still this item's turn: it is in the cache and not paused or deleted meanwhile.
     */
    private synchronized boolean isActive(DownloadInfo info) {
        // Compares identity, not equality: a deleted item that is re-added under the same id is a
        // different object, so the old transfer still stops.
        return mItems.get(info.id) == info && info.status == EnumDownloadStatus.DOWNLOADING;
    }

    private void download(String id) {
        DownloadInfo info;
        synchronized (this) {
            info = mItems.get(id);
            // Skips items deleted or paused since they were enqueued, and duplicate runs for the
            // same id.
            if (info == null || info.status != EnumDownloadStatus.QUEUE) {
                return;
            }
            info.status = EnumDownloadStatus.DOWNLOADING;
            mDao.save(info);
        }
        notifyUpdate(info);

        File file = new File(info.filePath);
        // Continues from what is already on disk. Example: a 5,000,000-byte partial file sends
        // Range "bytes=5000000-"; a missing or empty file sends no Range.
        long done = file.exists() ? file.length() : 0;
        Call<ResponseBody> call = ServerApis.get(CacheFileApi.class)
                .download(info.site, info.acct, info.resourceId, done > 0 ? "bytes=" + done + "-" : null);
        try {
            Response<ResponseBody> response = call.execute();
            ResponseBody body = response.body();
            // A non-2xx answer or a missing body takes the catch path below, which marks the item
            // FAILED.
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("download answered " + response.code());
            }
            // Only a 206 appends. A 200 means the server sent the whole file despite the range, so
            // writing restarts from byte 0 and so does progress.
            boolean append = response.code() == 206;
            if (!append) {
                done = 0;
            }
            // Total is the bytes kept so far plus the remaining length. Example: done 5,000,000
            // and contentLength 15,000,000 give 20,000,000; an unknown length (-1) falls back to
            // the stored fileSize.
            long total = body.contentLength() < 0 ? info.fileSize : done + body.contentLength();
            synchronized (this) {
                info.fileSize = total;
                info.downloadedSize = done;
            }
            byte[] buffer = new byte[16 * 1024];
            long lastNotify = 0;
            long windowStart = System.currentTimeMillis();
            long windowBytes = 0;
            // Append mode continues the partial file; otherwise the file is truncated, matching
            // done being reset to 0.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                int n;
                // isActive is checked before each read, so a pause or delete stops the copy within
                // one 16 KB chunk; the streams close on either exit.
                while (isActive(info) && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    windowBytes += n;
                    long now = System.currentTimeMillis();
                    synchronized (this) {
                        info.downloadedSize = done;
                        // The percentage is computed in long arithmetic before the cast. Example:
                        // 10,000,000 of 20,000,000 gives 50; an unknown total keeps progress at 0.
                        info.downloadProgress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (now - windowStart >= SPEED_WINDOW_MS) {
                            // Example: 3,000,000 bytes over 1,500 ms gives 2,000,000 bytes per
                            // second, after which the window restarts.
                            info.downloadSpeed = windowBytes * 1000 / (now - windowStart);
                            windowStart = now;
                            windowBytes = 0;
                        }
                    }
                    // lastNotify starts at 0, so the first chunk always notifies and later chunks
                    // are throttled.
                    if (now - lastNotify >= NOTIFY_INTERVAL_MS) {
                        lastNotify = now;
                        notifyUpdate(info);
                    }
                }
            }
            synchronized (this) {
                // The item was deleted during the copy, so the partial file is removed again and
                // nothing is saved or reported.
                if (mItems.get(id) != info) {
                    file.delete();
                    return;
                }
                // Paused during the copy: the downloadedSize reached is saved and the file is
                // kept, so resume continues from it; pause has already notified.
                if (info.status != EnumDownloadStatus.DOWNLOADING) {
                    mDao.save(info);
                    return;
                }
                // The stream ended while the item was still active, so it counts as finished, and
                // fileSize becomes the bytes actually written.
                info.status = EnumDownloadStatus.FINISHED;
                info.downloadProgress = 100;
                info.downloadSpeed = 0;
                info.fileSize = done;
                info.fileTimestamp = System.currentTimeMillis();
                mDao.save(info);
            }
            notifyUpdate(info);
        } catch (Exception e) {
            // Cancels the call so an interrupted transfer's connection is dropped.
            call.cancel();
            synchronized (this) {
                if (mItems.get(id) != info) {
                    file.delete();
                    return;
                }
                // Only a running item becomes FAILED; one paused while the error happened stays
                // PAUSE, and its speed and progress are saved either way.
                if (info.status == EnumDownloadStatus.DOWNLOADING) {
                    info.status = EnumDownloadStatus.FAILED;
                }
                info.downloadSpeed = 0;
                mDao.save(info);
            }
            notifyUpdate(info);
        }
    }

    /**
     * The listener is read when the task runs, not when it is posted. The same info object is
     * passed, so it shows its state at delivery time, which may be newer than when it was posted.
     */
    private void notifyUpdate(DownloadInfo info) {
        mMain.post(() -> {
            UpdateCacheListener listener = mListener;
            if (listener != null) {
                listener.onUpdate(info);
            }
        });
    }
}
