/*
 * Drives the splash through a refused storage permission. It finds the request fragment the splash
 * added and answers it with every storage permission denied. It expects a hint dialog whose agree
 * button opens the app's details page in system settings. Then it grants the permissions and
 * replays the lifecycle of a return from settings; the splash must then start the login page.
 */
package com.cv.mobile.m.home.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.mobile.m.account.ui.LoginActivity;
import com.cv.media.lib.common_utils.permisson.Permission;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The splash's permission step: refused storage leads to the app's settings, and granting it there goes on. */
@RunWith(AppTestRunner.class)
public class SplashActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void refusedStoragePermissionLeadsToSettingsAndTheFlowGoesOnOnceGranted() {
        // setup runs create, start and resume, so the splash has already asked for permissions
        // when the controller returns.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        AppDriver.waitFor(() -> false, 200);
        // the user refuses the system's request for good
        Fragment request = splash.getFragmentManager().findFragmentByTag("XXPermissions");
        assertNotNull("the splash asked for no permission", request);
        // The answer names the whole storage group and fills a result array of the same length,
        // each entry denied.
        String[] asked = Permission.Group.STORAGE;
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The result goes straight to the request fragment, in place of the system's callback,
        // with 0x5050 as the request code.
        request.onRequestPermissionsResult(0x5050, asked, refused);
        // The hint dialog may follow on a later pass, so it is polled for up to three seconds.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = AppDriver.screenText(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains(splash.getString(R.string.home_permission_hint)));

        // Agreeing must start the application details settings screen. The record is then cleared
        // so the later read finds only the splash's next page.
        AppDriver.viewWithText(dialog.getWindow().getDecorView(), splash.getString(R.string.home_confirm_dialog_agree)).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // granted in the settings, back to the splash: it goes on to its next page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This lifecycle sequence stands for leaving to settings and coming back. On its return
        // path the splash must see the granted permissions and move on.
        controller.pause().stop().restart().start().resume();
        Intent[] next = new Intent[1];
        // Polls for up to fifteen seconds; a null result means the splash never left.
        AppDriver.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        assertNotNull("the splash stayed", next[0]);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
