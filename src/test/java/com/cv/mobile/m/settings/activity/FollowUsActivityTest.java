/*
 * Checks the follow-us settings page. In the first test, an email typed and subscribed appears in
 * the added-email view. A second launch of the page then shows the same email with the add-email
 * form hidden, so the value comes back when the page loads. The second test waits for the
 * follow-us config, then clicks the first three icons in the page's last child group and reads the
 * intent each click starts.
 */
package com.cv.mobile.m.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.mobile.m.account.Accounts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The follow-us page: an email subscribed on the server shows when the page is opened again; its icons open the config's pages. */
@RunWith(AppTestRunner.class)
public class FollowUsActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void aSubscribedEmailIsShownOnTheNextVisit() {
        assertTrue(Accounts.signIn());
        Activity page = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), FollowUsActivity.class));
        ((EditText) page.findViewById(R.id.settings_add_email_input)).setText("news@example.com");
        page.findViewById(R.id.settings_add_email_btn).performClick();
        TextView added = page.findViewById(R.id.added_email);
        // contentEquals compares against the CharSequence the TextView holds; the wait covers the
        // server's answer to the subscribe click.
        assertTrue(AppDriver.waitFor(() -> "news@example.com".contentEquals(added.getText()), 10000));

        Activity again = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), FollowUsActivity.class));
        TextView shown = again.findViewById(R.id.added_email);
        assertTrue(AppDriver.waitFor(() -> "news@example.com".contentEquals(shown.getText()), 10000));
        // With an email already subscribed, the form for adding one is hidden.
        assertEquals(android.view.View.GONE, again.findViewById(R.id.add_email_view).getVisibility());
    }

    @Test
    public void theSocialIconsOpenThePagesOfTheServersFollowUsConfig() {
        // fetched at the app's start, beside the feedback options
        assertTrue(AppDriver.waitFor(() -> AppConfigManager.getInstance().getFollowUsMsg() != null, 10000));
        Activity page = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), FollowUsActivity.class));
        // The icon row is found by position, not by id: it is the last child of the layout root
        // under android.R.id.content.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup icons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        // Emptied first, so each getNextStartedActivity below returns the intent of the icon just
        // clicked.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        String[] opened = new String[3];
        for (int i = 0; i < 3; i++) {
            icons.getChildAt(i).performClick();
            // A condition that never comes true, used only to let 300 ms pass so the click's
            // activity start is queued.
            AppDriver.waitFor(() -> false, 300);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Icons that open an in-app web page carry data_url; the others are recorded as their
            // data URI and target package, joined by a space.
            opened[i] = next.getStringExtra("data_url") != null ? next.getStringExtra("data_url") : next.getData() + " " + next.getPackage();
        }
        assertTrue(opened[0], opened[0].endsWith("/web/facebook.html"));
        // The second icon targets the Instagram app directly, by package.
        assertEquals("http://instagram.com/_u/vodapp com.instagram.android", opened[1]);
        assertTrue(opened[2], opened[2].endsWith("/web/youtube.html"));
    }
}
