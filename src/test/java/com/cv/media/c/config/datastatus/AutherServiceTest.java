/*
 * Signs in through the real login page, then calls the ping, data-status and profile-preference
 * clients. It checks both their parsed answers and what the StandInServer recorded of the
 * decrypted queries. One server serves all tests, so earlier requests may already be recorded;
 * only the last request of each kind is examined.
 */
package com.cv.media.c.config.datastatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.config.model.UserDataStatusDo;
import com.cv.media.c.config.profile.ProfileService;
import com.cv.mobile.m.account.ui.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.StandInServer;

/**
 * The data-status and profile-preference clients after sign-in: their queries leave encrypted, the
 * stand-in decrypts them and finds the signed-in user in them.
 */
@RunWith(AppTestRunner.class)
public class AutherServiceTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void afterSignInTheEncryptedQueriesCarryTheUser() {
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Waits up to 10 seconds for the switcher view to turn GONE before the fields are filled.
        assertTrue(AppDriver.waitFor(() -> login.findViewById(R.id.view_switcher).getVisibility() == View.GONE, 10000));
        ((EditText) login.findViewById(R.id.et_account)).setText("viewer@example.com");
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        // The login button is awaited briefly in case it is enabled only after the input is
        // processed. The click follows even if the wait ran out.
        AppDriver.waitFor(() -> login.findViewById(R.id.btn_login).isEnabled(), 2000);
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppDriver.waitFor(() -> DataManager.getInstance().hasLoggedin(), 10000));

        // blockingFirst() waits for the first emission, turning each Rx call into a plain
        // synchronous check.
        assertTrue(AutherService.getInstance().rxPing().blockingFirst().isSuccess());
        UserDataStatusDo status = AutherService.getInstance().rxUserDataStatus().blockingFirst().getResult();
        assertEquals("1700000000000", status.getDataStatus().get("COMMON_PREFERENCES"));
        List<StandInServer.Request> sent = AppDriver.server().kept("dataStatus");
        StandInServer.Request last = sent.get(sent.size() - 1);
        // The decrypted uid and subAccountId must match the signed-in user. subAccountId is
        // compared with what DataManager holds rather than with a fixed value.
        assertEquals("70001", last.q("uid"));
        assertEquals(String.valueOf(DataManager.getInstance().getSubAccountId()), last.q("subAccountId"));

        // The preference answer carries the same branding value that DataStatusManagerTest expects
        // to find stored.
        assertEquals("1", ProfileService.getInstance().fetchQueryPreferences().blockingFirst().getResult()
                .getPreferences().get("mobile_branding_page"));
        List<StandInServer.Request> prefs = AppDriver.server().kept("profilePreferences");
        assertEquals("70001", prefs.get(prefs.size() - 1).q("uid"));
        assertEquals("common", prefs.get(prefs.size() - 1).q("type"));
    }
}
