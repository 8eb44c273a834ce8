/*
 * Runs one end-to-end scenario of the trailer page against the test server set up before the
 * class's tests. It opens detail item 1001, clicks its only trailer and follows into the trailer
 * page. It then checks, in turn, audio focus, refusal for an expired account, playback after
 * payment, layout on rotation, the mobile-data prompt, and closing when the server can't be
 * reached. Each step relies on state left by the one before, such as the signed-in account, the
 * playing player and the network type, so the steps can't be freely reordered.
 */
package com.cv.mobile.m.play.trailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.mobile.m.play.PlayPages;
import com.cv.mobile.m.play.ui.VodMediaPlayer;
import com.cv.mobile.m.play.ui.VodPlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The full-screen trailer (/play/trailerPlay) opened from the detail page's trailer tab. */
@RunWith(AppTestRunner.class)
public class TrailerPlayActivityTest {
    @BeforeClass
    public static void server() {
        // Runs once, before any test in this class opens a page.
        AppDriver.server();
    }

    @Test
    public void theTrailerKeyIsResolvedThroughTheWatchPageAndPlaysForAPaidAccount() throws Exception {
        PlayPages.onWifi();
        PlayPages.signIn();
        VodPlayActivity detail = PlayPages.open(1001);
        assertTrue(PlayPages.shows(detail, "The Long Road"));
        GridView trailers = detail.findViewById(R.id.trailer_view);
        // Waits up to 10 s for the grid's adapter to be set and to hold exactly one trailer, so
        // that position 0 exists before it is clicked.
        assertTrue(AppDriver.waitFor(() -> trailers.getAdapter() != null && trailers.getAdapter().getCount() == 1, 10000));
        // The clicked view is built by the adapter for position 0, and the id passed is 0.
        trailers.performItemClick(trailers.getAdapter().getView(0, null, trailers), 0, 0);
        // followNext waits up to 5 s for the next started page; the cast fails if that page is not
        // the trailer page.
        TrailerPlayActivity page = (TrailerPlayActivity) AppDriver.followNext(5000);
        VodMediaPlayer player = page.findViewById(R.id.vod_media_player);
        // the page on screen holds the audio focus, so other players pause
        AudioManager audio = page.getSystemService(AudioManager.class);
        // The last focus request must ask for a transient gain, not a permanent one.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, shadowOf(audio).getLastAudioFocusRequest().durationHint);

        // the data file's account has expired: the trailer is refused
        player.findViewById(R.id.media_play_icon).performClick();
        // With the expired account, clicking play gives only the expired-service toast and starts
        // nothing.
        assertEquals(page.getString(R.string.m_play_str_code_user_service_expired), ShadowToast.getTextOfLatestToast());
        assertFalse(player.isPlaying());

        // After paying and signing in again, the same button starts playback, with up to 15 s
        // allowed.
        PlayPages.payAndSignIn();
        player.findViewById(R.id.media_play_icon).performClick();
        assertTrue(AppDriver.waitFor(player::isPlaying, 15000));
        assertEquals("http://127.0.0.1:18080/files/trailers/trl1001-720.mp4", player.getPlaySource());
        TextView length = player.findViewById(R.id.media_endTime);
        // The end-time label reads 02:00 only once the trailer's length is known, so it is polled.
        assertTrue(AppDriver.waitFor(() -> length.getText().toString().equals("02:00"), 5000));

        // the page asked for landscape: the player covers its box down to the window's bottom, then fits its 16:9 box in portrait
        assertEquals(page, AppDriver.turn(page, "+land"));
        View root = page.getWindow().getDecorView();
        View box = page.findViewById(R.id.layout_player);
        int[] at = new int[2];
        assertTrue(AppDriver.waitFor(() -> {
            player.getLocationInWindow(at);
            // The player's top in the window plus its height must equal the window height. For
            // example, a top of 0 with full height passes.
            return player.getHeight() == box.getHeight() && at[1] + player.getHeight() == root.getHeight();
        }, 5000));
        assertEquals(page, AppDriver.turn(page, "+port"));
        // Integer division: a 1080 px wide window needs a box of 1080 * 9 / 16 = 607 px.
        assertTrue(AppDriver.waitFor(() -> player.getHeight() == box.getHeight() && box.getHeight() == root.getWidth() * 9 / 16, 5000));
        assertTrue(player.isPlaying());

        // the device moves to mobile data, which the settings don't allow: "No" stops the trailer
        ConnectivityManager cm = page.getSystemService(ConnectivityManager.class);
        // The shadow reports a connected mobile network; the broadcast below makes the app read
        // it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        // btn_negative_long is the dialog's "No" button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative_long).performClick();
        assertTrue(AppDriver.waitFor(() -> !player.isPlaying(), 5000));

        // back on Wi-Fi with the servers out of reach: the trailer's address can't be had, which the page says and closes
        PlayPages.onWifi();
        // The flag is server state shared with other tests, so the finally block always clears it.
        AppDriver.server().unreachable = true;
        try {
            player.findViewById(R.id.media_play_icon).performClick();
            // The page finishing, together with the URL-error toast, shows that the play attempt
            // failed.
            assertTrue(AppDriver.waitFor(page::isFinishing, 15000));
            assertEquals(page.getString(R.string.m_play_str_pure_play_state_error_url), ShadowToast.getTextOfLatestToast());
        } finally {
            AppDriver.server().unreachable = false;
        }
    }
}
