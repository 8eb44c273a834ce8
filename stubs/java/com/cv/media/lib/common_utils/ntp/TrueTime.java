// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.ntp;

import android.os.SystemClock;

import com.cv.media.lib.storage.mmkv.CommonPreference;

/**
 * The app's wall clock, taken from the servers' answers (NetworkService hands it the Date of each
 * one) and moved on by the elapsed-time clock, which a change of the device clock does not touch.
 * Until the first answer of a run: the last answer's time kept in the app's preferences, moved on by
 * the elapsed-time clock while the device has not restarted, or the device clock where that is later.
 */
public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();
    private static final String KEY_SERVER_TIME = "true_time_server_time";
    private static final String KEY_ELAPSED_AT_SERVER_TIME = "true_time_elapsed_at_server_time";

    private long mServerTime;
    private long mElapsedAtServerTime;

    public static TrueTime getInstance() {
        return INSTANCE;
    }

    public synchronized long currentTimeMillis() {
        if (mServerTime == 0) {
            CommonPreference preference = CommonPreference.getInstance();
            long since = SystemClock.elapsedRealtime() - preference.getLong(KEY_ELAPSED_AT_SERVER_TIME, 0);
            return Math.max(System.currentTimeMillis(), preference.getLong(KEY_SERVER_TIME, 0) + Math.max(since, 0));
        }
        return mServerTime + SystemClock.elapsedRealtime() - mElapsedAtServerTime;
    }

    /** The time a server's answer gave (ms since epoch). */
    public synchronized void setServerTime(long serverTime) {
        mServerTime = serverTime;
        mElapsedAtServerTime = SystemClock.elapsedRealtime();
        CommonPreference.getInstance().putLong(KEY_SERVER_TIME, serverTime);
        CommonPreference.getInstance().putLong(KEY_ELAPSED_AT_SERVER_TIME, mElapsedAtServerTime);
    }
}
