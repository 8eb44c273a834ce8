package com.cv.mobile.m.play.trailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.mobile.m.play.PlayPages;
import com.cv.mobile.m.play.ui.VodMediaPlayer;
import com.cv.mobile.m.play.ui.VodPlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The full-screen trailer (/play/trailerPlay) opened from the detail page's trailer tab. */
@RunWith(AppTestRunner.class)
public class TrailerPlayActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void theTrailerKeyIsResolvedThroughTheWatchPageAndPlaysForAPaidAccount() throws Exception {
        PlayPages.onWifi();
        PlayPages.signIn();
        VodPlayActivity detail = PlayPages.open(1001);
        assertTrue(PlayPages.shows(detail, "The Long Road"));
        GridView trailers = detail.findViewById(R.id.trailer_view);
        assertTrue(AppDriver.waitFor(() -> trailers.getAdapter() != null && trailers.getAdapter().getCount() == 1, 10000));
        trailers.performItemClick(trailers.getAdapter().getView(0, null, trailers), 0, 0);
        TrailerPlayActivity page = (TrailerPlayActivity) AppDriver.followNext(5000);
        VodMediaPlayer player = page.findViewById(R.id.vod_media_player);

        // the data file's account has expired: the trailer is refused
        player.findViewById(R.id.media_play_icon).performClick();
        assertEquals(page.getString(R.string.m_play_str_code_user_service_expired), ShadowToast.getTextOfLatestToast());
        assertFalse(player.isPlaying());

        PlayPages.payAndSignIn();
        player.findViewById(R.id.media_play_icon).performClick();
        assertTrue(AppDriver.waitFor(player::isPlaying, 15000));
        assertEquals("http://127.0.0.1:18080/files/trailers/trl1001-720.mp4", player.getPlaySource());
    }
}
