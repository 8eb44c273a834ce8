/*
 * Keeps an in-memory record of opened notification ids in insertion order and logs each one; init
 * does nothing. Both methods lock the service, so adds and reads from different threads never
 * interleave.
 */
package com.cv.mobile.m.home.aroute;

import android.content.Context;

import com.cv.media.c.interfaces.service.firebase.IFirebaseService;
import com.cv.media.lib.log.Logger;
import com.vod.android.arouter.facade.annotation.Route;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Local stand-in of the Firebase service: no Firebase calls. It records which notification
 * (message label) the user opened, which is all AppLinkActivity reports.
 */
@Route(path = "/home/s_firebase")
public class FirebaseService implements IFirebaseService {
    private static final String TAG = "FirebaseService";
    private final Set<String> openedNotifications = new LinkedHashSet<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public synchronized void updateNotification(String adId) {
        // A repeated id is not added again and keeps its first position; the record lasts only as
        // long as this instance.
        openedNotifications.add(adId);
        Logger.i(TAG, "notification opened: " + adId);
    }

    public synchronized Set<String> getOpenedNotifications() {
        // Returns a copy so callers can iterate it without holding the lock.
        return new LinkedHashSet<>(openedNotifications);
    }
}
