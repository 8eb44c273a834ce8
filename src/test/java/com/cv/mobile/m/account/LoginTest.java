/*
 * Opens LoginActivity directly, waits for the silent sign-in to give way to the form, and submits
 * it twice. The first submit uses a wrong password and checks the refusal text and that no one is
 * signed in. The second uses the right password, follows the app to MainActivity, and checks
 * DataManager's user id and expired flag. openLogin and submit are package-level helpers.
 */
package com.cv.mobile.m.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.R;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.mobile.m.account.ui.LoginActivity;
import com.cv.mobile.m.home.main.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.cv.media.aar.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login page against the stand-in: a wrong password is refused, the data file's account signs in. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    static Activity openLogin() {
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // nothing is remembered: the silent sign-in gives way to the form
        assertTrue(AppDriver.waitFor(() -> login.findViewById(R.id.view_switcher).getVisibility() == View.GONE, 10000));
        return login;
    }

    /**
     * Fills both fields and clicks. The wait for the button to enable is not asserted, so after at
     * most 2 s the click is made whether or not it enabled.
     */
    static void submit(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        AppDriver.waitFor(() -> login.findViewById(R.id.btn_login).isEnabled(), 2000);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheAccountSignsInToTheMainScreen() {
        Activity login = openLogin();
        submit(login, "viewer@example.com", "wrong-password");
        TextView result = login.findViewById(R.id.login_result);
        // The refusal is shown in login_result and the page stays open, so the same activity takes
        // the second submit.
        assertTrue(AppDriver.waitFor(() -> result.getText().length() > 0, 10000));
        assertTrue(result.getText().toString().contains("wrong account or password"));
        assertTrue(!DataManager.getInstance().hasLoggedin());

        submit(login, "viewer@example.com", "secret1");
        Activity main = AppDriver.followNext(10000);
        assertNotNull(main);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(70001, DataManager.getInstance().getUserId());
        // the data file's service is expired, and the app's check says so
        assertTrue(DataManager.getInstance().isExpired());
    }
}
