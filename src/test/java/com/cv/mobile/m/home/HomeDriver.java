/*
 * Shared helpers for the home tests. signIn logs in through the account service that ARouter hands
 * out and polls DataManager until a session exists. openMain signs in and launches MainActivity.
 * fragment searches the whole fragment tree for a class, and openHomeTab taps a tab of the home
 * bar by its title. Because signIn returns early once a session exists, tests may call signIn and
 * openMain in any order and more than once.
 */
package com.cv.mobile.m.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.cv.media.aar.AppDriver;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.vod.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

/** Signs in the data file's account as the login page does, and opens the main screen it leads to. */
public final class HomeDriver {
    private HomeDriver() {
    }

    public static void signIn() {
        // Returns at once when a session already exists, so repeated calls from several tests log
        // in only once.
        if (DataManager.getInstance().hasLoggedin()) return;
        ((IAccountSerivce) ARouter.getInstance().navigation(IAccountSerivce.class))
                .loginAccount("EMAIL_LOGIN", "viewer@example.com", "secret1", "", new IAccountCallback() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void failed(Throwable t) {
                    }
                });
        // Both callbacks are empty; the outcome is judged only by polling DataManager for up to
        // ten seconds, so a refused login shows up as this assertion failing.
        assertTrue("sign-in failed", AppDriver.waitFor(() -> DataManager.getInstance().hasLoggedin(), 10000));
    }

    public static MainActivity openMain() {
        signIn();
        return (MainActivity) AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The first fragment of that class the activity holds, at any depth, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return fragment(activity.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        // Depth-first: each fragment is tested before its children, so a match higher in the tree
        // wins over a nested one.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            // Children are searched only in fragments that are added, so a fragment that is not
            // added contributes no matches.
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the tab of the home tab bar that has that title. */
    public static void openHomeTab(MainActivity main, String title) {
        // A one-element array lets the polling lambda hand the found view out, since a lambda
        // cannot assign a local variable.
        View[] tab = new View[1];
        // Polls for up to fifteen seconds because the tabs come from the server. The click then
        // goes to the parent of the view holding the title text, not to the text view itself.
        assertTrue("no home tab " + title, AppDriver.waitFor(
                () -> (tab[0] = AppDriver.viewWithText(main.findViewById(com.cv.media.aar.R.id.vColumns), title)) != null, 15000));
        ((View) tab[0].getParent()).performClick();
    }
}
