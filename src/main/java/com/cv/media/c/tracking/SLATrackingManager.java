/*
 * Keeps at most one running SLA per subclass and hands it out by class; SLATrackingHelper.end
 * removes it when a run is reported.
 */
package com.cv.media.c.tracking;

import com.cv.media.lib.common_utils.async.ThreadUtils;
import com.cv.media.lib.common_utils.utils.Singleton;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

class SLATrackingManager {
    private final HashMap<Class<? extends SLA>, SLA> mRunningTracking = new HashMap<>();
    private AtomicBoolean atomicBoolean = new AtomicBoolean(false);

    private static Singleton<SLATrackingManager> singleton = new Singleton<SLATrackingManager>() {
        @Override
        protected SLATrackingManager create() {
            return new SLATrackingManager();
        }
    };

    static SLATrackingManager getInstance() {
        return singleton.get();
    }

    <T extends SLA> T getTrack(Class<T> clz, String eventName) {
        return ThreadUtils.casLock(atomicBoolean, () -> {
            if (!mRunningTracking.containsKey(clz)) {
                if (eventName.equals(SLA.EVENT_START)) {
                    try {
                        T t = clz.newInstance();
                        mRunningTracking.put(clz, t);
                        return t;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                return (T) mRunningTracking.get(clz);
            }
        });
    }

    <T extends SLA> void removeTrack(Class<T> clz) {
        ThreadUtils.casLock(atomicBoolean, () -> {
            mRunningTracking.remove(clz);
        });
    }
}
