/*
 * Runs version checks by asking the server for the newest build of an update type and turning the
 * answer into OtaEvents: start, then have, null or failed. App checks come from init and
 * checkAppUpgrade and reach the app-check listeners. Tasks from addTask get a uuid, a created
 * event and a delayed check whose events reach that task's listeners. Every event is posted to the
 * main thread and its listeners are looked up there, so a listener added after a check starts
 * still hears that check's later events. The plugin getters always return null or an empty map.
 */
package com.cv.mobile.m.home.aroute;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cv.media.c.interfaces.service.ota.IOtaService;
import com.cv.media.c.interfaces.service.ota.IOtaStatusListener;
import com.cv.media.c.interfaces.service.ota.IPluginInfo;
import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.cv.media.c.interfaces.service.ota.OtaParams;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.lib.common_utils.utils.AppUtils;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.home.server.AppVersion;
import com.cv.mobile.m.home.server.HomeServer;
import com.vod.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.schedulers.Schedulers;

/**
 * Version check against the app server: the newest build of an update type is compared with the
 * running one and the result goes out as OTA events (on the main thread) to the caller's listener
 * and to every app-check listener. The app is checked once when the service is first looked up.
 * Downloading and plugins are not part of this build: no plugin is ever installed.
 */
@Route(path = "/home/s_ota")
public class OtaService implements IOtaService {
    private static final String TAG = "OtaService";
    /**
     * Update type used for app checks; it is compared against the running app's version code.
     */
    public static final String UPDATE_TYPE_APP = "APK";

    private final List<IOtaStatusListener> appCheckListeners = new CopyOnWriteArrayList<>();
    /**
     * Listener lists keyed by task uuid; the presence of a uuid is what lets its delayed check
     * run.
     */
    private final Map<String, List<IOtaStatusListener>> taskListeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
        // No caller listener is passed, so this first check reaches only the app-check listeners
        // registered by the time each of its events is delivered.
        checkAppUpgrade(ConfigToolUtils.getDid(), null);
    }

    @Override
    public void checkAppUpgrade(String did, IOtaStatusListener listener) {
        // Moved to the io scheduler because check blocks on the network call.
        Schedulers.io().scheduleDirect(() ->
                check(UPDATE_TYPE_APP, AppUtils.getVersionCode(), null, listener));
    }

    @Override
    public String addTask(OtaParams otaParams, IOtaStatusListener listener) {
        String uuid = UUID.randomUUID().toString();
        // Copy-on-write, so delivery can copy the list while other threads add or remove
        // listeners.
        List<IOtaStatusListener> list = new CopyOnWriteArrayList<>();
        if (listener != null) {
            list.add(listener);
        }
        taskListeners.put(uuid, list);
        OtaEvent created = new OtaEvent(OtaEvent.Event.OTA_EVENT_TASK_CREATED);
        created.setTaskUuid(uuid);
        created.setUpdateType(otaParams.getUpdateType());
        // The created event carries the uuid, so it goes to this task's list, which is already in
        // the map by the time the post runs.
        deliver(created, null);
        // The delay is in milliseconds, and a negative value becomes 0. removeTask before the
        // delay ends cancels the check because the uuid is gone; removing it later leaves the
        // check's events with no task listeners.
        Schedulers.io().scheduleDirect(() -> {
            if (taskListeners.containsKey(uuid)) {
                check(otaParams.getUpdateType(), otaParams.getVersion(), uuid, null);
            }
        }, Math.max(0, otaParams.getDelay()), java.util.concurrent.TimeUnit.MILLISECONDS);
        return uuid;
    }

    @Override
    public void addAppCheckListener(IOtaStatusListener listener) {
        if (listener != null && !appCheckListeners.contains(listener)) {
            appCheckListeners.add(listener);
        }
    }

    @Override
    public void addOtaStatusListener(String taskUuid, IOtaStatusListener listener) {
        List<IOtaStatusListener> list = taskListeners.get(taskUuid);
        if (list != null && listener != null && !list.contains(listener)) {
            list.add(listener);
        }
    }

    @Override
    public void removeAppCheckListener(IOtaStatusListener listener) {
        appCheckListeners.remove(listener);
    }

    @Override
    public void removeOtaStatusListener(String taskUuid, IOtaStatusListener listener) {
        List<IOtaStatusListener> list = taskListeners.get(taskUuid);
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override
    public void removeTask(String taskUuid) {
        taskListeners.remove(taskUuid);
    }

    @Override
    public IPluginInfo getPMSoPluginInfo() {
        return null;
    }

    @Override
    public Map<String, IPluginInfo> getPlayerPluginInfo() {
        return Collections.emptyMap();
    }

    @Override
    public IPluginInfo getDexPluginInfo() {
        return null;
    }

    @Override
    public IPluginInfo getResPluginInfo() {
        return null;
    }

    @Override
    public IPluginInfo getSlotPluginInfo() {
        return null;
    }

    /**
     * Runs on a background thread: asks the server for the newest build and reports start, then
     * "have" (newer than currentVersion), "null" (not newer) or "failed". A task's events go to the
     * task's listeners, an app check's to the app-check listeners and the caller's own listener.
     */
    private void check(String updateType, int currentVersion, String uuid, IOtaStatusListener caller) {
        deliver(event(OtaEvent.Event.OTA_EVENT_CHECK_NEW_VERSION_START, updateType, uuid), caller);
        try {
            AppVersion latest = HomeServer.api().getLatestVersion(updateType, currentVersion)
                    .blockingFirst().getData();
            // Example: with the app at 120, a server build of 121 gives "have" with version 121
            // and the build's url in extra, while 120 or null data give "null".
            if (latest != null && latest.versionCode > currentVersion) {
                OtaEvent have = event(OtaEvent.Event.OTA_EVENT_CHECK_NEW_VERSION_HAVE, updateType, uuid);
                have.setUpdateVersion(latest.versionCode);
                have.setUpdateVersionName(latest.versionName);
                have.setHash(latest.hash);
                have.setTotal(latest.size);
                have.setExtra(latest.url);
                deliver(have, caller);
            } else {
                deliver(event(OtaEvent.Event.OTA_EVENT_CHECK_NEW_VERSION_NULL, updateType, uuid), caller);
            }
        } catch (Exception e) {
            Logger.e(TAG, "version check failed: " + e);
            // Any exception from the request ends here, including an error emitted through
            // blockingFirst; the start event has already been sent.
            deliver(event(OtaEvent.Event.OTA_EVENT_CHECK_NEW_VERSION_FAILED, updateType, uuid), caller);
        }
    }

    private static OtaEvent event(OtaEvent.Event type, String updateType, String uuid) {
        OtaEvent event = new OtaEvent(type);
        event.setUpdateType(updateType);
        event.setTaskUuid(uuid);
        return event;
    }

    /**
     * Posts the event to the main thread, where its listeners are looked up at delivery time.
     */
    private void deliver(OtaEvent event, IOtaStatusListener caller) {
        mainHandler.post(() -> {
            List<IOtaStatusListener> targets = new ArrayList<>();
            // Task events reach only that task's list and app events only the app-check listeners;
            // the caller is added only when not already a target, so no listener hears an event
            // twice.
            if (event.getTaskUuid() != null) {
                List<IOtaStatusListener> task = taskListeners.get(event.getTaskUuid());
                if (task != null) targets.addAll(task);
            } else {
                targets.addAll(appCheckListeners);
            }
            if (caller != null && !targets.contains(caller)) targets.add(caller);
            for (IOtaStatusListener l : targets) {
                l.otaStatus(event);
            }
        });
    }
}
