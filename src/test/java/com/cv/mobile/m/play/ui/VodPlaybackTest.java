/*
 * Drives the movie detail page through Robolectric. In the first test, an account signed in
 * without payment taps play, gets the expired-service toast and leaves the player idle. A paid
 * sign-in then plays from the magnet file path, and after the play type is switched to MPT, a new
 * page plays from the stream path. The second test signs in as paid, then ends the paid service
 * before play, so the page shows the no-address error. Every wait goes through AppDriver.waitFor,
 * which takes a timeout in milliseconds and returns whether the condition came true in time.
 */
package com.cv.mobile.m.play.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.mobile.c.player.MediaVideoView;
import com.cv.mobile.m.account.Accounts;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.mobile.m.play.PlayPages;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Playing a movie from its detail page: the expiry check, then the delegate's stream on the (stand-in) decoder. */
@RunWith(AppTestRunner.class)
public class VodPlaybackTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test, so the server the pages talk to is set up
        // before the first page opens.
        AppDriver.server();
    }

    @Test
    public void anExpiredServiceIsRefusedAndAPaidOnePlaysTheDelegateStream() throws Exception {
        PlayPages.onWifi();
        PlayPages.signIn();
        // PlayPages.open takes the movie id; 1001 is the same id that appears in the file names
        // asserted below.
        VodPlayActivity page = PlayPages.open(1001);
        assertTrue(PlayPages.shows(page, "The Long Road"));
        VodMediaPlayer player = page.findViewById(R.id.vod_media_player);
        // The first tap comes from an account signed in without payment, so the app's expiry check
        // answers with a toast and the player never starts.
        page.findViewById(R.id.detail_play_button).performClick();
        String expired = page.getString(R.string.m_play_str_code_user_service_expired);
        // Polls up to 10 s for the toast; ShadowToast only reports the latest one, so any later
        // toast would hide this one.
        assertTrue(AppDriver.waitFor(() -> expired.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(player.isPlaying());
        // Both the play flag and the state are checked: a refused play must leave the player at
        // STATE_IDLE.
        assertEquals(MediaVideoView.STATE_IDLE, player.getCurrentPlayerState());

        // The same page object is reused, so the second tap on it runs with the paid account.
        PlayPages.payAndSignIn();
        // the config's play mode (magnet, as no rule turns it off): the gateway's play descriptor
        assertEquals(MediaPlayType.MPQ, AppConfigManager.getInstance().getPlayType());
        page.findViewById(R.id.detail_play_button).performClick();
        assertTrue(AppDriver.waitFor(player::isPlaying, 15000));
        // The source is served from the local host's /files/magnet/ path for resource 1001.
        assertEquals("http://127.0.0.1:18080/files/magnet/res1001-s0e0.mp4", player.getPlaySource());
        assertEquals(MediaVideoView.STATE_PLAYING, player.getCurrentPlayerState());
        // the clock of the decoder moves with the (Robolectric) clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // At least 2000 ms, not exactly: time already passed while waiting for isPlaying counts
        // too.
        assertTrue(player.getCurrentPosition() >= 2000);

        // the delegate mode (the server's switch turning magnet off): the delegate's stream address
        AppConfigManager.getInstance().setPlayType(MediaPlayType.MPT);
        // A new page is opened after the switch, and the same movie must now resolve to
        // /files/stream/ instead of /files/magnet/.
        VodPlayActivity again = PlayPages.open(1001);
        assertTrue(PlayPages.shows(again, "The Long Road"));
        VodMediaPlayer player2 = again.findViewById(R.id.vod_media_player);
        again.findViewById(R.id.detail_play_button).performClick();
        assertTrue(AppDriver.waitFor(player2::isPlaying, 15000));
        assertEquals("http://127.0.0.1:18080/files/stream/res1001-s0e0.mp4", player2.getPlaySource());
    }

    @Test
    public void theServerRefusesTheStreamOfAServiceThatEndedAfterSignIn() throws Exception {
        PlayPages.onWifi();
        PlayPages.payAndSignIn();
        // the service ends on the server; the app still holds the paid sign-in and asks for the stream
        Accounts.setPaidUntil(1577836800000L);
        VodPlayActivity page = PlayPages.open(1001);
        assertTrue(PlayPages.shows(page, "The Long Road"));
        page.findViewById(R.id.detail_play_button).performClick();
        // The string for a missing play address: the server refuses the stream request, so the
        // page has no URL to play.
        String noAddress = page.getString(R.string.m_play_str_pure_play_state_error_url);
        assertTrue(AppDriver.waitFor(() -> noAddress.equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Checked after the toast arrived; the player must not have started.
        assertFalse(((VodMediaPlayer) page.findViewById(R.id.vod_media_player)).isPlaying());
    }
}
