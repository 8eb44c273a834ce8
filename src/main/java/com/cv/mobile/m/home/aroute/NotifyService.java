/*
 * Caches server notices per scene and splash ads in memory. Fetches run synchronously off the main
 * thread, and are scheduled on the io scheduler when requested from it. A scene is fetched the
 * first time it is asked for. After that only reloadNotify refreshes it, together with every other
 * known scene and the ads, using the region it stores. The displayed set filters play ads, and
 * listeners are told on the main thread only when a refetch changes a scene's notices.
 */
package com.cv.mobile.m.home.aroute;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cv.media.c.dao.model.AdMessage;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.c.dao.notify.NoticeInfo;
import com.cv.media.c.interfaces.service.notify.INotifyService;
import com.cv.media.c.interfaces.service.notify.NoticeChangeListener;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.home.server.HomeServer;
import com.vod.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.schedulers.Schedulers;

/**
 * Notices and splash ads from the app server, per scene ("home": the waterfall's ad rows, "play":
 * the player's ads). The getters may block on the first call (callers run them in background
 * tasks); on the main thread they answer from what is loaded and load in the background.
 * reloadNotify(region) refetches for a region and tells the listeners when notices changed.
 */
@Route(path = "/home/s_notify")
public class NotifyService implements INotifyService {
    private static final String TAG = "NotifyService";
    public static final String SCENE_HOME = "home";
    public static final String SCENE_PLAY = "play";

    /**
     * Copy-on-write, so listeners can be added or removed while a change is being sent out.
     */
    private final List<NoticeChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Ids marked as shown; never cleared, so a shown play ad stays hidden for the life of the
     * service.
     */
    private final Set<Long> displayed = ConcurrentHashMap.newKeySet();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * null until reloadNotify is first called, so earlier fetches send a null region.
     */
    private volatile String region;
    /**
     * A key is present only after a successful fetch of that scene; a failed fetch leaves it
     * absent, so the next request tries again.
     */
    private final Map<String, List<NoticeInfo>> notices = new ConcurrentHashMap<>();
    /**
     * null means not loaded; after a failed fetch it stays null and the next getAdMessages call
     * retries.
     */
    private volatile List<AdMessage> ads;

    @Override
    public void init(Context context) {
    }

    @Override
    public void noticeHasDisplayed(Long noticeId) {
        if (noticeId != null) {
            displayed.add(noticeId);
        }
    }

    /**
     * Play ads not yet displayed.
     */
    @Override
    public List<NoticeDO> getPlayAdNotices() {
        List<NoticeDO> result = new ArrayList<>();
        for (NoticeInfo info : loadedNotices(SCENE_PLAY)) {
            if (info.getNoticeDO() != null && !displayed.contains(info.getNoticeDO().getNoticeId())) {
                result.add(info.getNoticeDO());
            }
        }
        return result;
    }

    /**
     * Notices of the home scene (the waterfall's ad rows).
     */
    @Override
    public List<NoticeInfo> getNoticeInfoList() {
        List<NoticeInfo> result = new ArrayList<>();
        for (NoticeInfo info : loadedNotices(SCENE_HOME)) {
            if (info.getNoticeDO() != null) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public List<AdMessage> getAdMessages() {
        if (ads == null) {
            // On the main thread the first call answers empty, and only a later call sees the
            // fetched ads.
            if (isMainThread()) {
                Schedulers.io().scheduleDirect(this::fetchAds);
                return Collections.emptyList();
            }
            fetchAds();
        }
        return ads == null ? Collections.emptyList() : ads;
    }

    @Override
    public void addNoticeChangeListener(NoticeChangeListener listener) {
        // The contains check keeps one listener from being registered twice and told twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeNoticeChangeListener(NoticeChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void reloadNotify(String region) {
        // Stored before the background work starts, so the refetches use the new region.
        this.region = region;
        Schedulers.io().scheduleDirect(() -> {
            fetchAds();
            // Only scenes already fetched are refreshed; a scene never asked for stays unloaded
            // until it is requested.
            for (String scene : notices.keySet()) {
                fetchNotices(scene);
            }
        });
    }

    private List<NoticeInfo> loadedNotices(String scene) {
        if (!notices.containsKey(scene)) {
            if (isMainThread()) {
                Schedulers.io().scheduleDirect(() -> fetchNotices(scene));
                return Collections.emptyList();
            }
            fetchNotices(scene);
        }
        List<NoticeInfo> loaded = notices.get(scene);
        return loaded == null ? Collections.emptyList() : loaded;
    }

    private void fetchNotices(String scene) {
        try {
            List<NoticeInfo> data = HomeServer.api().getNotices(scene, region).blockingFirst().getData();
            List<NoticeInfo> fresh = data == null ? new ArrayList<>() : data;
            List<NoticeInfo> old = notices.put(scene, fresh);
            // A first load has no old list and never notifies; only a refetch with different
            // content does.
            boolean changed = old != null && !sameNotices(old, fresh);
            if (changed) {
                // Posted to the main looper so listeners can update views directly.
                mainHandler.post(() -> {
                    for (NoticeChangeListener l : listeners) {
                        l.onDataChanged();
                    }
                });
            }
        } catch (Exception e) {
            // On failure the previous list for the scene stays in place.
            Logger.e(TAG, "fetch notices failed: " + e);
        }
    }

    private void fetchAds() {
        try {
            List<AdMessage> data = HomeServer.api().getSplashAds(region).blockingFirst().getData();
            ads = data == null ? new ArrayList<>() : data;
        } catch (Exception e) {
            Logger.e(TAG, "fetch splash ads failed: " + e);
        }
    }

    /**
     * Order matters: the same notices in another order count as changed. Two entries match when
     * both NoticeDO are null, or when their id, link type, url, message and image match; other
     * fields are ignored.
     */
    private static boolean sameNotices(List<NoticeInfo> a, List<NoticeInfo> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            NoticeDO x = a.get(i).getNoticeDO();
            NoticeDO y = b.get(i).getNoticeDO();
            if (x == null || y == null) {
                if (x != y) return false;
                continue;
            }
            if (x.getNoticeId() != y.getNoticeId() || x.getLinkType() != y.getLinkType()
                    || !Objects.equals(x.getUrl(), y.getUrl())
                    || !Objects.equals(x.getMessage(), y.getMessage())
                    || !Objects.equals(x.getImage(), y.getImage())) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
