/*
 * Checks how the session's expiry follows the paid-until time that Accounts sets on the
 * StandInServer. The default value reads as expired, and a later time only takes effect after a
 * new sign-in. A short remainder flags the tips state. Each test restores the default paid-until
 * value in finally, so the next test starts expired.
 */
package com.cv.media.c.account.datamanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.mobile.m.account.Accounts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The session's expiry: expired as the server says by default; paid only after the test's own call to the stand-in. */
@RunWith(AppTestRunner.class)
public class DataManagerTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void expiryFollowsTheServersEndOfService() {
        long expired = 1577836800000L;
        try {
            assertTrue(Accounts.signIn());
            assertTrue(DataManager.getInstance().isExpired());
            // An expired session does not count as tips-closed-expired, and 30 days left does not
            // either. 3 days left does, so the tips threshold lies between 3 and 30 days.
            assertFalse(DataManager.getInstance().isTipsClosedExpired());

            Accounts.setPaidUntil(System.currentTimeMillis() + 30 * DAY);
            // the app's session keeps what it was told until it signs in again
            assertTrue(DataManager.getInstance().isExpired());
            assertTrue(Accounts.signIn());
            assertFalse(DataManager.getInstance().isExpired());
            assertFalse(DataManager.getInstance().isTipsClosedExpired());

            Accounts.setPaidUntil(System.currentTimeMillis() + 3 * DAY);
            assertTrue(Accounts.signIn());
            assertFalse(DataManager.getInstance().isExpired());
            assertTrue(DataManager.getInstance().isTipsClosedExpired());
        } finally {
            Accounts.setPaidUntil(expired);
        }
    }

    @Test
    public void aDeviceClockSetBackDoesNotLiftTheExpiry() {
        try {
            Accounts.setPaidUntil(System.currentTimeMillis() + DAY);
            assertTrue(Accounts.signIn());
            // A one-second pause lets the requests that follow sign-in finish before expiry is
            // read.
            AppDriver.waitFor(() -> false, 1000); // the answers that follow the sign-in
            assertFalse(DataManager.getInstance().isExpired());
            // two days pass with the device asleep, but its clock shows the time from before, as if set back by them
            ShadowSystemClock.simulateDeepSleep(Duration.ofDays(2));
            assertTrue(DataManager.getInstance().isExpired());
        } finally {
            Accounts.setPaidUntil(1577836800000L);
        }
    }
}
