/*
 * Follows a link opened while no main screen is open. The link handler starts the splash instead,
 * and the splash is driven until MainActivity shows. The playlist link it held must then start the
 * list page with its id. Signing in first gives the splash an account to reuse.
 */
package com.cv.mobile.m.home.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.mobile.m.account.ui.LoginActivity;
import com.cv.mobile.m.home.HomeDriver;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.cv.mobile.m.home.splash.ui.SplashActivity;
import com.cv.mobile.m.meta.vod.list.ui.VodListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A deep link while the main screen is not open: it waits while the app restarts through the splash. */
@RunWith(AppTestRunner.class)
public class PendingAppLinkerTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void withoutTheMainScreenTheLinkRestartsTheAppAndOpensOnceTheMainScreenShows() {
        HomeDriver.signIn();
        // This test opens no MainActivity, so the link handler answers with the splash rather than
        // the list page.
        Intent splash = AppLinkActivityTest.open("pageId=3&playlistId=3004");
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // the splash signs in again with the remembered account and goes on to the main screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is granted just before launch, so the splash does not stop at its permission
        // request.
        AppDriver.launch(splash);
        Activity next = AppDriver.followNext(15000);
        // The splash may stop at the login page first; one more follow step then reaches the main
        // screen.
        if (next instanceof LoginActivity) next = AppDriver.followNext(15000);
        assertNotNull(next);
        assertEquals(MainActivity.class, next.getClass());
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The held link may start when the main screen is created or a little later, so an empty
        // read falls back to polling for five seconds.
        if (list == null) {
            Intent[] later = new Intent[1];
            AppDriver.waitFor(() -> (later[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
            list = later[0];
        }
        assertNotNull("the queued link did not open", list);
        assertEquals(VodListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3004L, list.getLongExtra("playlistId", 0));
    }
}
