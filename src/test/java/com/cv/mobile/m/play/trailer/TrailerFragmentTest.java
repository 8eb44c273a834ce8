/*
 * Checks that the trailer fragment from the play service, hosted in a bare activity, hands its
 * player to the caller and plays once it is given a source and key. One-element arrays carry the
 * callback's values out to the waiting lambdas.
 */
package com.cv.mobile.m.play.trailer;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.play.IVodPlayCallback;
import com.cv.media.c.interfaces.service.play.IVodPlayer;
import com.cv.mobile.m.play.PlayPages;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The embedded trailer, as the home banner drives it through IPlayService.startTrailerFragment. */
@RunWith(AppTestRunner.class)
public class TrailerFragmentTest {
    @BeforeClass
    public static void server() {
        // Called once before the class's tests so the server the app talks to is in place; its
        // return value is not needed here.
        AppDriver.server();
    }

    @Test
    public void theEmbeddedTrailerResolvesItsKeyAndStartsPlaying() throws Exception {
        PlayPages.onWifi();
        PlayPages.payAndSignIn();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before setup runs its lifecycle, so the fragment's
        // views inflate with the app's styles.
        host.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = host.setup().get();
        // One-element arrays let the anonymous callback write values that the lambdas below read,
        // since captured locals must be effectively final.
        IVodPlayer[] player = new IVodPlayer[1];
        boolean[] started = new boolean[1];
        // Both middle arguments are null, so the fragment has nothing to play until a source and
        // key are set on its player.
        Fragment fragment = ARouter.getInstance().navigation(IPlayService.class).startTrailerFragment(activity, null, null,
                new IVodPlayCallback() {
                    @Override
                    public void onCallBack(IVodPlayer p) {
                        // A null player is ignored, so a later null callback cannot erase one
                        // already captured.
                        if (p != null) player[0] = p;
                    }

                    @Override
                    public void onVideoStart() {
                        started[0] = true;
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        // commitNow attaches the fragment synchronously, so its views exist before the wait for
        // the player begins.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A source can only be set after the callback has supplied the player; the wait gives up
        // after five seconds.
        assertTrue(AppDriver.waitFor(() -> player[0] != null, 5000));
        // A source type and key, not a URL, leave resolving the playable stream to the player.
        player[0].setSourceAndKey("youtube", "trl1001");
        // Resolving the key and buffering can take far longer than setup, hence the twenty-second
        // limit.
        assertTrue(AppDriver.waitFor(() -> started[0], 20000));
        assertTrue(player[0].isInPlaybackState());
    }
}
