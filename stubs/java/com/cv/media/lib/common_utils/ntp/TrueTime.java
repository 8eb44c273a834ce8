// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.ntp;

import android.os.SystemClock;

import com.cv.media.lib.storage.mmkv.CommonPreference;

/**
 * The app's wall clock, taken from the servers' answers (NetworkService hands it the Date of each
 * one) and moved on by the elapsed-time clock, which a change of the device clock does not touch.
 * Until the first answer of a run: the latest time it answered, kept in the app's preferences, moved on
 * by the elapsed-time clock while the device has not restarted, or the device clock where that is later.
 */
public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();
    private static final String KEY_ANSWERED_TIME = "true_time_answered_time";
    private static final String KEY_ELAPSED_AT_ANSWERED_TIME = "true_time_elapsed_at_answered_time";

    private long mServerTime;
    private long mElapsedAtServerTime;

    public static TrueTime getInstance() {
        return INSTANCE;
    }

    public synchronized long currentTimeMillis() {
        long time = mServerTime + SystemClock.elapsedRealtime() - mElapsedAtServerTime;
        if (mServerTime == 0) {
            long since = SystemClock.elapsedRealtime() - CommonPreference.getInstance().getLong(KEY_ELAPSED_AT_ANSWERED_TIME, 0);
            time = Math.max(System.currentTimeMillis(), CommonPreference.getInstance().getLong(KEY_ANSWERED_TIME, 0) + Math.max(since, 0));
        }
        keep(time);
        return time;
    }

    /** The time a server's answer gave (ms since epoch). */
    public synchronized void setServerTime(long serverTime) {
        mServerTime = serverTime;
        mElapsedAtServerTime = SystemClock.elapsedRealtime();
        keep(serverTime);
    }

    private void keep(long time) {
        CommonPreference.getInstance().putLong(KEY_ANSWERED_TIME, time);
        CommonPreference.getInstance().putLong(KEY_ELAPSED_AT_ANSWERED_TIME, SystemClock.elapsedRealtime());
    }
}
