/*
 * Starts the app from its manifest launcher and checks where the splash leads in three cases. A
 * first start ends on the login page, and a stored branding preference leads to the navigation
 * page. With no network, a dialog appears whose button opens the offline list. Each test first
 * makes sure the shared StandInServer is running. Native graphics mode lets the first test's
 * screenshot draw real pixels.
 */
package com.cv.media.aar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cv.media.c.config.constant.PreferenceConstant;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.account.ui.LoginActivity;
import com.cv.mobile.m.home.nav.ui.NavigateActivity;
import com.cv.mobile.m.profile.activity.VodMixActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The start: the launcher from the manifest with the stand-in server running; the app's own flow goes
 * from the splash to its next page. The first test is the start command (README): it prints what the
 * screen shows and saves target/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void firstStartGoesFromTheSplashToTheLoginPage() throws Exception {
        Activity splash = AppDriver.launchApp();
        // Allows up to 15 seconds for the splash to fire its next activity. A timeout yields null,
        // which the next assertion reports.
        Activity next = AppDriver.followNext(15000);
        assertNotNull("the splash opened no page", next);
        assertEquals(LoginActivity.class, next.getClass());
        // A 1.5 second pause lets the login page settle before its text is printed and drawn.
        AppDriver.waitFor(() -> false, 1500);
        System.out.println("== screen of " + next.getClass().getSimpleName() + " ==\n" + AppDriver.screenText(next));
        File png = new File("target/start.png");
        AppDriver.screenshot(next, png);
        // A non-empty file shows the window could be drawn and compressed.
        assertTrue(png.length() > 0);
    }

    @Test
    public void withTheBrandingPreferenceStoredTheSplashOpensTheBrandingPage() {
        // stored by the data-status check of an earlier start
        CommonPreference.getInstance().putString(PreferenceConstant.MOBILE_BRANDING_PAGE, "1");
        try {
            Activity splash = AppDriver.launchApp();
            Activity nav = AppDriver.followNext(15000);
            assertEquals(NavigateActivity.class, nav.getClass());
            assertTrue(splash.isFinishing());
        } finally {
            // The preference is removed even when an assertion fails, so later tests start without
            // it. DataStatusManagerTest expects the key to be absent at its start.
            CommonPreference.getInstance().remove(PreferenceConstant.MOBILE_BRANDING_PAGE);
        }
    }

    @Test
    public void withoutANetworkTheSplashOffersTheOfflineCache() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Null active network info makes the app see no connection when the splash starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = AppDriver.launchApp();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = AppDriver.screenText(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains(splash.getString(R.string.home_no_network_notice)));
        // "watch offline" opens the offline cache list
        dialog.findViewById(R.id.btn_positive_long).performClick();
        // Read at once, without waiting: the click is expected to start the offline page within
        // performClick itself.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VodMixActivity.class.getName(), next.getComponent().getClassName());
    }
}
