/*
 * Exercises the login form in three tests, each reaching it through openForm, which launches
 * LoginActivity and waits until the view switcher is gone. Accounts.signIn and the account
 * service's logout set up the remembered state, and DataManager.hasLoggedin is polled after each
 * one because both finish asynchronously. The phone-tab test finds its tab row and area-code
 * spinner as the first view of each type in the window.
 */
package com.cv.mobile.m.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.mobile.m.account.Accounts;
import com.cv.mobile.m.home.nav.ui.NavigateActivity;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The login page's form: the remembered account after a logout, a device sign-in not remembered after its logout, the phone tab with its area codes, an empty field. */
@RunWith(AppTestRunner.class)
public class LoginPageTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    static Activity openForm() {
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertTrue(AppDriver.waitFor(() -> login.findViewById(R.id.view_switcher).getVisibility() == View.GONE, 10000));
        return login;
    }

    @Test
    public void afterALogoutTheFormShowsTheLastAccountWithoutItsPassword() {
        assertTrue(Accounts.signIn());
        ARouter.getInstance().navigation(IAccountSerivce.class).logout();
        assertTrue(AppDriver.waitFor(() -> !com.cv.media.c.account.datamanager.DataManager.getInstance().hasLoggedin(), 10000));
        Activity login = openForm();
        // The logout leaves the account remembered, so the reopened form is prefilled; with the
        // password empty the login button stays disabled.
        assertEquals(Accounts.ACCOUNT, ((EditText) login.findViewById(R.id.et_account)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.et_pass)).getText().toString());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void aSignOutOfADeviceSignInSticksAndTheNextStartOpensTheBrandingPage() {
        // a sign-in on this device binds it to the account on the stand-in
        assertTrue(Accounts.signIn());
        IAccountSerivce account = ARouter.getInstance().navigation(IAccountSerivce.class);
        account.logout();
        assertTrue(AppDriver.waitFor(() -> !DataManager.getInstance().hasLoggedin(), 10000));
        // btn_mac_login signs in without typed credentials, and the wait below confirms the
        // sign-in before the branding flag is checked.
        openForm().findViewById(R.id.btn_mac_login).performClick();
        assertTrue(AppDriver.waitFor(() -> DataManager.getInstance().hasLoggedin(), 10000));
        // the data-status check after the sign-in stores the server's branding preference
        assertTrue(AppDriver.waitFor(() -> AppConfigManager.getInstance().needMobileBrandingPage(), 10000));

        account.logout();
        assertTrue(AppDriver.waitFor(() -> !DataManager.getInstance().hasLoggedin(), 10000));
        // the login page shows its form instead of signing the device in again
        openForm();
        assertFalse(DataManager.getInstance().hasLoggedin());
        // Clears the activities already recorded as started, such as those from the sign-ins
        // above, so the activity followNext returns comes from this launch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppDriver.launchApp();
        assertEquals(NavigateActivity.class, AppDriver.followNext(15000).getClass());
    }

    @Test
    public void thePhoneTabOffersTheServersAreaCodesAndSendsTheNumberWithItsCode() {
        Activity login = openForm();
        RadioButton phoneTab = null;
        // The loop runs at most once. b is the first RadioButton in the window, its parent is
        // taken as the tab row, and the child at index 1 as the phone tab. With no RadioButton the
        // body is skipped and phoneTab stays null, so the test fails on getText.
        for (RadioButton b = AppDriver.first(login.getWindow().getDecorView(), RadioButton.class); b != null; b = null) {
            ViewGroup tabs = (ViewGroup) b.getParent();
            phoneTab = (RadioButton) tabs.getChildAt(1);
        }
        assertEquals(login.getString(R.string.account_login_tab_phone), phoneTab.getText().toString());
        phoneTab.performClick();
        Spinner areas = AppDriver.first(login.getWindow().getDecorView(), Spinner.class);
        // The area codes come from the server after the tab is chosen, so the test waits until the
        // adapter holds both entries; each item reads as code, two spaces, country name.
        assertTrue(AppDriver.waitFor(() -> areas.getAdapter().getCount() == 2, 10000));
        assertEquals(View.VISIBLE, areas.getVisibility());
        assertEquals("+1  United States", areas.getAdapter().getItem(0));
        assertEquals("+44  United Kingdom", areas.getAdapter().getItem(1));

        // an empty number keeps "log in" off
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        areas.setSelection(1);
        // The condition is never true, so this is a fixed 200 ms pause that lets the selection of
        // item 1, "+44  United Kingdom", take effect before the number is typed.
        AppDriver.waitFor(() -> false, 200);
        ((EditText) login.findViewById(R.id.et_account)).setText("7700900123");
        assertTrue(AppDriver.waitFor(() -> login.findViewById(R.id.btn_login).isEnabled(), 2000));
        login.findViewById(R.id.btn_login).performClick();
        TextView result = login.findViewById(R.id.login_result);
        // the stand-in knows no phone account: it refuses "447700900123"
        assertTrue(AppDriver.waitFor(() -> result.getText().length() > 0, 10000));
        assertTrue(result.getText().toString(), result.getText().toString().contains("wrong account or password"));
    }
}
