/*
 * Thin layer over DownloadManager. addCache turns a cloud source and the video's details into a
 * DownloadInfo and reports the outcome through OnCacheAddStatusListener on the calling thread. The
 * other methods pass ids or listeners straight through. removeCache finds an entry by the id that
 * DownloadManager.idOf builds from album, season and episode.
 */
package com.cv.media.m.external.play.cache;

import com.cv.media.c.cache.DownloadManager;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.interfaces.service.play.UpdateCacheListener;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.m.external.play.cache.callback.OnCacheAddStatusListener;

import java.util.List;

/**
 * The offline cache as the modules see it: add or remove a video's download, list, pause,
 * resume and delete downloads, and follow their progress (one listener at a time).
 */
public class CacheManager {
    /** The video (same album, season, episode) is already in the cache. */
    public static final int CODE_ALREADY_ADDED = 1;
    /** No cloud source to download from. */
    public static final int CODE_NO_SOURCE = 2;

    private static volatile CacheManager sInstance;

    public static CacheManager getInstance() {
        if (sInstance == null) {
            synchronized (CacheManager.class) {
                if (sInstance == null) {
                    sInstance = new CacheManager();
                }
            }
        }
        return sInstance;
    }

    private CacheManager() {
    }

    /**
     * Queues the download of a video's file from its cloud source. fileSize 0 takes the source's
     * length.
     */
    public void addCache(CloudPlaySource source, String ttid, long albumId, String videoType, int season,
                         int episode, String title, String picUrl, long fileSize, String resolution,
                         String language, double rating, String extra, OnCacheAddStatusListener listener) {
        // A missing source is reported at once as CODE_NO_SOURCE. The listener is called directly
        // on this thread and is used without a null check.
        if (source == null) {
            listener.onFail(CODE_NO_SOURCE);
            return;
        }
        DownloadInfo info = new DownloadInfo();
        info.albumId = albumId;
        info.ttid = ttid;
        info.videoType = videoType;
        info.season = season;
        info.episode = episode;
        info.title = title;
        info.picUrl = picUrl;
        // Only a positive size is kept. 0 or a negative value falls back to the source: fileSize
        // -1, for example, stores source.getResLength().
        info.fileSize = fileSize > 0 ? fileSize : source.getResLength();
        info.resolution = resolution;
        info.language = language;
        info.rating = rating;
        info.extra = extra;
        // Site, account, resource id and key are the only fields taken from the source apart from
        // its length.
        info.site = source.getSite();
        info.acct = source.getAcct();
        info.resourceId = source.getResId();
        info.decodeKey = source.getResKey();
        // Every false from add is reported as CODE_ALREADY_ADDED.
        if (DownloadManager.getInstance().add(info)) {
            listener.onSuccess();
        } else {
            listener.onFail(CODE_ALREADY_ADDED);
        }
    }

    public boolean removeCache(long albumId, int season, int episode) {
        // Returns DownloadManager's own delete result for the id built from the three values.
        return DownloadManager.getInstance().delete(DownloadManager.idOf(albumId, season, episode));
    }

    public List<DownloadInfo> getAllDownloadItems() {
        return DownloadManager.getInstance().getAll();
    }

    public void pauseDownload(String id) {
        DownloadManager.getInstance().pause(id);
    }

    public void resumeDownload(String id) {
        DownloadManager.getInstance().resume(id);
    }

    public void deleteDownload(String id) {
        DownloadManager.getInstance().delete(id);
    }

    public void deleteAllDownloadItems() {
        DownloadManager.getInstance().deleteAll();
    }

    public void pauseAllDownloadItems() {
        DownloadManager.getInstance().pauseAll();
    }

    public void registerUpdateCacheListener(UpdateCacheListener listener) {
        // Goes through a single setter, and unRegister passes null to the same setter, so there is
        // no way to remove one listener among several.
        DownloadManager.getInstance().setUpdateCacheListener(listener);
    }

    public void unRegisterUpdateCacheListener() {
        DownloadManager.getInstance().setUpdateCacheListener(null);
    }
}
