package com.cv.mobile.m.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.mobile.m.account.Accounts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The follow-us page: an email subscribed on the server shows when the page is opened again. */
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
        assertTrue(AppDriver.waitFor(() -> "news@example.com".contentEquals(added.getText()), 10000));

        Activity again = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), FollowUsActivity.class));
        TextView shown = again.findViewById(R.id.added_email);
        assertTrue(AppDriver.waitFor(() -> "news@example.com".contentEquals(shown.getText()), 10000));
        assertEquals(android.view.View.GONE, again.findViewById(R.id.add_email_view).getVisibility());
    }
}
