/*
 * Signs in, opens the plans page and waits for the server's plan to appear. It then checks the
 * plan's price and that the buy button is enabled. Finally it taps buy and reads the next started
 * intent: it must target the web view with a page type and a full purchase address built from the
 * server host string.
 */
package com.cv.mobile.m.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.mobile.m.account.Accounts;
import com.cv.mobile.m.settings.activity.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The plans page: the stand-in's plan, chosen by default, and "buy" opening its purchase page. */
@RunWith(AppTestRunner.class)
public class RechargeActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void showsThePlansAndBuyOpensThePurchasePage() {
        assertTrue(Accounts.signIn());
        Activity page = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        // The plan list arrives asynchronously, so this polls for up to ten seconds for "Monthly"
        // before any text is read; without it the price check would race the load.
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("Monthly"), 10000));
        String screen = AppDriver.screenText(page);
        assertTrue(screen, screen.contains("$9.99"));
        assertTrue(page.findViewById(R.id.recharge_buy).isEnabled());

        // Clears any start record left from sign-in or launch, so the intent read after the tap is
        // the one the buy button started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.findViewById(R.id.recharge_buy).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page type is read with a default of -1, so a missing extra fails here instead of
        // passing as 0.
        assertEquals(6, next.getIntExtra("webview_page_type", -1));
        // a page the web view can load: a full address on the server
        assertEquals(page.getString(R.string.server_host) + "/pages/buy?pid=m1", next.getStringExtra("data_url"));
    }
}
