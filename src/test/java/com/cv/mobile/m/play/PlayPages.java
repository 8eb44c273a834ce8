/*
 * Holds the steps the play tests share. These are signing the data file's account in through the
 * account service, moving the server's paid-until time by reflection and signing in again, opening
 * VodPlayActivity through IPlayService, polling for text, and putting the device on Wi-Fi. The
 * order matters for the paid-account calls: the paid time is set first and signIn runs after it,
 * so the app reads the new account state on its next login. Every helper is static and blocks by
 * polling through AppDriver.waitFor.
 */
package com.cv.mobile.m.play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cv.media.aar.AppDriver;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.mobile.m.play.ui.VodPlayActivity;
import com.vod.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;

/** Steps the play tests share: signing in, opening the detail page as the app does, Wi-Fi, a paid account. */
public final class PlayPages {
    /**
     * Only static helpers are held, so the class is never instantiated.
     */
    private PlayPages() {
    }

    /** Signs the data file's account in through the account service, as the login page does. */
    public static void signIn() {
        boolean[] done = new boolean[1];
        // The email login type is used with the data file's account; the callback flips a flag
        // that the wait below polls.
        ARouter.getInstance().navigation(IAccountSerivce.class).loginAccount("EMAIL_LOGIN", "viewer@example.com", "secret1", "",
                new IAccountCallback() {
                    @Override
                    public void success() {
                        done[0] = true;
                    }

                    @Override
                    public void failed(Throwable t) {
                        throw new AssertionError(t);
                    }
                });
        // A login that neither succeeds nor fails within 10 s fails with the message "sign-in".
        assertTrue("sign-in", AppDriver.waitFor(() -> done[0], 10000));
    }

    /** The test's own call: the stand-in's account paid for a month, then signed in again so the app knows. */
    public static void payAndSignIn() throws Exception {
        // 30L × 86,400,000 ms is 2,592,000,000 ms, one month ahead; the long literal matters,
        // because the same product in int arithmetic would exceed Integer.MAX_VALUE
        // (2,147,483,647) and wrap.
        paidUntilAndSignIn(System.currentTimeMillis() + 30L * 86_400_000L);
    }

    /** The test's own call: the stand-in's account paid until then (a past time: lapsed), then signed in again. */
    public static void paidUntilAndSignIn(long until) throws Exception {
        // setPaidUntil is looked up on standin.Routes by name and called reflectively;
        // setAccessible allows a non-public method, and invoke takes null because the method is
        // static.
        Method paid = Class.forName("standin.Routes").getDeclaredMethod("setPaidUntil", standin.StandInServer.class, long.class);
        paid.setAccessible(true);
        paid.invoke(null, AppDriver.server(), until);
        // Signing in again after the change is what makes the app see the new paid state.
        signIn();
    }

    /** The detail page, started through IPlayService from a page, as the home, search and profile pages do. */
    public static VodPlayActivity open(long videoId) {
        // A bare activity, created and set up by Robolectric, stands as the caller, since
        // startVodPlayActivity starts from an Activity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().navigation(IPlayService.class).startVodPlayActivity(caller, videoId, "test");
        Activity page = AppDriver.followNext(5000);
        assertNotNull(page);
        return (VodPlayActivity) page;
    }

    public static boolean shows(Activity page, String text) {
        // This polls for up to 15 s, longer than the other waits, and returns false instead of
        // failing, so callers decide what to assert.
        return AppDriver.waitFor(() -> AppDriver.screenText(page).contains(text), 15000);
    }

    /** On Wi-Fi (Robolectric's default network is mobile data, where the pages first ask). */
    public static void onWifi() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is replaced by a connected Wi-Fi NetworkInfo, so code checking the
        // network type sees Wi-Fi instead of mobile data.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
