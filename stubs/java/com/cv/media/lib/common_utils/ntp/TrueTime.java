// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.ntp;

import android.os.SystemClock;

/**
 * The app's wall clock, taken from the servers' answers (NetworkService hands it the Date of each
 * one) and moved on by the elapsed-time clock, which a change of the device clock does not touch.
 * The device clock only until the first answer.
 */
public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();

    private long mServerTime;
    private long mElapsedAtServerTime;

    public static TrueTime getInstance() {
        return INSTANCE;
    }

    public synchronized long currentTimeMillis() {
        return mServerTime == 0 ? System.currentTimeMillis() : mServerTime + SystemClock.elapsedRealtime() - mElapsedAtServerTime;
    }

    /** The time a server's answer gave (ms since epoch). */
    public synchronized void setServerTime(long serverTime) {
        mServerTime = serverTime;
        mElapsedAtServerTime = SystemClock.elapsedRealtime();
    }
}
