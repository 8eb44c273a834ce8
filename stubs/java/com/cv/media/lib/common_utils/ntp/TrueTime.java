// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.ntp;

/**
 * The app's wall clock. No time server is configured for this build, so it is the device clock.
 */
public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();

    public static TrueTime getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
