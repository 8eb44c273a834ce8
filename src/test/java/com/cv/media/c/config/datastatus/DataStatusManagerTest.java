/*
 * Checks that signing in triggers the data-status check, which stores the server's branding
 * preference in CommonPreference within 15 seconds. The key must be unset when the test starts, so
 * the stored value can only come from this sign-in.
 */
package com.cv.media.c.config.datastatus;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.c.config.constant.PreferenceConstant;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.account.Accounts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The data-status check: once signed in, the server's changed preferences are stored for the next start. */
@RunWith(AppTestRunner.class)
public class DataStatusManagerTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void afterSignInTheServersPreferencesAreStored() {
        assertNull(CommonPreference.getInstance().getString(PreferenceConstant.MOBILE_BRANDING_PAGE, null));
        assertTrue(Accounts.signIn());
        assertTrue(AppDriver.waitFor(() -> "1".equals(
                CommonPreference.getInstance().getString(PreferenceConstant.MOBILE_BRANDING_PAGE, null)), 15000));
        // the next start reads the stored interval (seconds) for its check
        new DataStatusManager(RuntimeEnvironment.getApplication());
    }
}
