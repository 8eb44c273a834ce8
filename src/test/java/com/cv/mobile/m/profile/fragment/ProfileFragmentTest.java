/*
 * Opens the main screen's Profile tab while signed in and checks what the Me page shows and where
 * its buttons lead. openMePage waits for the logout button to exist, since the tab's content is
 * added after the click. Started activities are read from the Robolectric application shadow. That
 * queue is cleared before each click, so an earlier launch isn't taken for the one the click
 * caused.
 */
package com.cv.mobile.m.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.mobile.m.account.Accounts;
import com.cv.mobile.m.account.ui.LoginActivity;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.cv.mobile.m.settings.activity.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Me page in the main screen's Profile tab, against the stand-in's account. */
@RunWith(AppTestRunner.class)
public class ProfileFragmentTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    static Activity openMePage() {
        assertTrue(Accounts.signIn());
        Activity main = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.vProfileTab).performClick();
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.me_logout) != null, 10000));
        return main;
    }

    @Test
    public void showsTheAccountShareCodeAndPlansAndOpensTheOrdersPage() {
        Activity main = openMePage();
        // The share code and the plan line come from later server answers, so both are waited for
        // before the screen text is taken once.
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(main).contains("SHARE-70001")
                && AppDriver.screenText(main).contains("Monthly  $9.99"), 10000));
        String screen = AppDriver.screenText(main);
        assertTrue(screen, screen.contains(Accounts.ACCOUNT));
        assertTrue(screen, screen.contains(main.getString(R.string.profile_me_expired)));
        assertTrue(screen, screen.contains("Basic"));

        // Empties the queue of started activities so the next entry can only come from the orders
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.me_orders).performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait, since
        // getNextStartedActivity takes it off the queue.
        assertTrue(AppDriver.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        // Page type 9 is the value WebViewActivity gets for this page; WebViewActivityTest opens
        // type 9 with the same orders URL.
        assertEquals(9, next[0].getIntExtra("webview_page_type", -1));
        // The URL must end with the orders path for uid 70001, the same number that appears in
        // SHARE-70001 on the page.
        assertTrue(next[0].getStringExtra("data_url"), next[0].getStringExtra("data_url").endsWith("/pages/orders?uid=70001"));
    }

    @Test
    public void logoutGoesBackToTheLoginPage() {
        Activity main = openMePage();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.me_logout).performClick();
        // Logout asks first; only the dialog's positive button goes on to sign out.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive_long).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Besides the jump to the login page, the account data manager must report that no one is
        // signed in.
        assertFalse(DataManager.getInstance().hasLoggedin());
    }
}
