package com.cv.mobile.m.play.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.tracking.LoginSlaTest;
import com.cv.mobile.c.player.MediaVideoView;
import com.cv.mobile.m.play.PlayPages;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Function;

import standin.StandInServer;

/**
 * The player of the detail page, playing a movie for a paid account: its subtitles, its problem report, its own play
 * button, its sources and episodes and the play's SLA.
 */
@RunWith(AppTestRunner.class)
public class VodMediaPlayerTest {
    private VodPlayActivity page;
    private VodMediaPlayer player;

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Before
    public void playTheMovie() throws Exception {
        PlayPages.onWifi();
        PlayPages.payAndSignIn();
        page = PlayPages.open(1001);
        assertTrue(PlayPages.shows(page, "The Long Road"));
        player = page.findViewById(R.id.vod_media_player);
        page.findViewById(R.id.detail_play_button).performClick();
        assertTrue(AppDriver.waitFor(player::isPlaying, 15000));
    }

    @Test
    public void aChosenSubtitleIsShownAndItsLanguageReported() {
        player.findViewById(R.id.layout_subtitle).performClick();
        ListView list = player.findViewById(R.id.media_subtitles_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getCount() == 2, 10000));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("long_road.es.srt", ((TextView) row.findViewById(R.id.subs_list_item)).getText().toString());
        list.performItemClick(row, 1, list.getAdapter().getItemId(1));
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("Caminamos al alba."), 10000));
        List<StandInServer.Request> reports = AppDriver.server().kept("subtitleSetting");
        assertTrue(AppDriver.waitFor(() -> !reports.isEmpty(), 10000));
        StandInServer.Request report = reports.get(reports.size() - 1);
        assertEquals("tt0111161", report.q("ttid"));
        assertEquals("es", report.q("languages"));
    }

    @Test
    public void aProblemReportWithItsReasonReachesTheServerAndNamesTheVideoEvenBeforeAPlay() {
        Dialog dialog = openReport(player);
        // nothing chosen: the dialog asks for a reason
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals(page.getString(R.string.m_play_str_feedback_choose_issue), ShadowToast.getTextOfLatestToast());
        CheckBox first = dialog.findViewById(R.id.checkbox);
        assertEquals("The video does not start", first.getText().toString());
        StandInServer.Request upload = send(page, dialog);
        assertEquals(1, AppDriver.server().kept("feedback").size());
        assertEquals("1", upload.q("type"));
        assertEquals("101,", upload.q("issueId"));
        assertEquals("tt0111161", upload.q("ttid"));
        assertEquals("res1001-s0e0", upload.q("resId"));
        // the multipart body carries the zip
        assertTrue(new String(upload.body, StandardCharsets.ISO_8859_1).contains("PK\u0003\u0004"));
        assertTrue(AppDriver.waitFor(() -> !dialog.isShowing(), 5000));

        // an episode's page reports its episode before anything has played
        VodPlayActivity series = PlayPages.open(2001);
        assertTrue(PlayPages.shows(series, "S1E2"));
        upload = send(series, openReport(series.findViewById(R.id.vod_media_player)));
        assertEquals("tt0903747", upload.q("ttid"));
        assertEquals("1", upload.q("season"));
        assertEquals("1", upload.q("episode"));
    }

    private static Dialog openReport(VodMediaPlayer player) {
        player.findViewById(R.id.iv_play_title_help).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.checkbox) != null, 10000));
        return ShadowDialog.getLatestDialog();
    }

    private static StandInServer.Request send(Activity page, Dialog dialog) {
        ShadowToast.reset();
        dialog.findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        String sent = page.getString(R.string.m_play_str_feedback_success);
        assertTrue(AppDriver.waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()), 20000));
        List<StandInServer.Request> uploads = AppDriver.server().kept("feedback");
        return uploads.get(uploads.size() - 1);
    }

    @Test
    public void theFullScreenButtonGivesThePlayingVideoTheWholeScreenAndItsBackButtonReturns() {
        View layoutPlayer = page.findViewById(R.id.layout_player);
        int portraitHeight = layoutPlayer.getHeight();
        player.findViewById(R.id.media_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(page, AppDriver.turn(page, "+land"));
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> layoutPlayer.getHeight() == root.getHeight(), 5000));
        int[] at = new int[2];
        layoutPlayer.getLocationOnScreen(at);
        assertEquals(0, at[1]);
        assertTrue(player.isPlaying());
        player.findViewById(R.id.media_back_iv).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertEquals(page, AppDriver.turn(page, "+port"));
        assertTrue(AppDriver.waitFor(() -> layoutPlayer.getHeight() == portraitHeight, 5000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_title_bar).getVisibility());
        assertTrue(player.isPlaying());
    }

    @Test
    public void thePlayersOwnPlayButtonAndAPageBackFromTheBackgroundRefuseALapsedService() throws Exception {
        PlayPages.paidUntilAndSignIn(System.currentTimeMillis() - 86_400_000L);
        VodPlayActivity again = PlayPages.open(1001);
        assertTrue(PlayPages.shows(again, "The Long Road"));
        VodMediaPlayer own = again.findViewById(R.id.vod_media_player);
        own.findViewById(R.id.media_play_icon).performClick();
        String expired = again.getString(R.string.m_play_str_code_user_service_expired);
        assertTrue(AppDriver.waitFor(() -> expired.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(own.isPlaying());

        // the service ends in a few seconds; the page goes to the background while its stream (held back) loads
        PlayPages.paidUntilAndSignIn(System.currentTimeMillis() + 4000);
        StandInServer server = AppDriver.server();
        Function<StandInServer.Request, Object> files = server.route("/files/*", null);
        server.route("/files/*", r -> {
            LockSupport.parkNanos(1_000_000_000L);
            return files.apply(r);
        });
        try {
            own.findViewById(R.id.media_play_icon).performClick();
            assertTrue(AppDriver.waitFor(() -> own.getCurrentPlayerState() == MediaVideoView.STATE_PREPARING, 10000));
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(again);
            assertTrue(AppDriver.waitFor(() -> DataManager.getInstance().isExpired() && own.getDuration() > 0, 15000));
        } finally {
            server.route("/files/*", files);
        }
        assertFalse(own.isPlaying());
        backAfterTheEnd(again, own, expired);

        // likewise while it plays: the service ends a second from now
        PlayPages.payAndSignIn();
        own.findViewById(R.id.media_play_icon).performClick();
        assertTrue(AppDriver.waitFor(own::isPlaying, 15000));
        PlayPages.paidUntilAndSignIn(System.currentTimeMillis() + 1000);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(again);
        assertTrue(AppDriver.waitFor(DataManager.getInstance()::isExpired, 10000));
        backAfterTheEnd(again, own, expired);
    }

    private static void backAfterTheEnd(VodPlayActivity page, VodMediaPlayer own, String expired) {
        ShadowToast.reset();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        assertTrue(AppDriver.waitFor(() -> expired.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(own.isPlaying());
        assertEquals(View.VISIBLE, own.findViewById(R.id.media_play_icon).getVisibility());
    }

    @Test
    public void thePlaysSlaReachesTheCollectorFromItsStartToItsEnd() {
        assertTrue(AppDriver.waitFor(() -> LoginSlaTest.record("SLA", "sla_play_media") != null, 20000));
        JsonObject data = LoginSlaTest.record("SLA", "sla_play_media").getAsJsonObject("data");
        assertEquals(Arrays.asList("event_start", "event_play_start_prepare_play", "event_play_set_video_url_to_player",
                "event_play_start_playback_success", "event_end"), new ArrayList<>(data.keySet()).subList(0, 5));
        assertEquals("start playback success", data.get("event_end_reason").getAsString());
    }

    @Test
    public void theOtherResolutionChosenFromTheSourcesButtonPlaysItsStreamFromTheSamePosition() {
        assertTrue(player.getPlaySource().endsWith("/res1001-s0e0.mp4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        player.findViewById(R.id.layout_resource).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.viewWithText(player, "1080p") != null, 10000));
        int position = player.getCurrentPosition();
        ((View) AppDriver.viewWithText(player, "1080p").getParent()).performClick();
        assertTrue(AppDriver.waitFor(() -> player.getPlaySource().endsWith("/res1001fhd-s0e0.mp4") && player.isPlaying(), 15000));
        assertTrue(player.getCurrentPosition() >= position);
    }

    @Test
    public void theNextEpisodeButtonAndAnEpisodeChosenFromTheEpisodesButtonPlay() {
        // a movie has no next episode
        assertEquals(View.GONE, player.findViewById(R.id.media_next_episode).getVisibility());
        VodPlayActivity series = PlayPages.open(2001);
        assertTrue(PlayPages.shows(series, "S1E2"));
        VodMediaPlayer seriesPlayer = series.findViewById(R.id.vod_media_player);
        View next = seriesPlayer.findViewById(R.id.media_next_episode);
        series.findViewById(R.id.detail_play_button).performClick();
        assertTrue(AppDriver.waitFor(() -> seriesPlayer.isPlaying() && seriesPlayer.getPlaySource().endsWith("/res2001-s1e1.mp4"), 15000));
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertTrue(AppDriver.waitFor(() -> seriesPlayer.isPlaying() && seriesPlayer.getPlaySource().endsWith("/res2001-s1e2.mp4"), 15000));
        // the season's last episode
        assertEquals(View.GONE, next.getVisibility());
        seriesPlayer.findViewById(R.id.layout_episode).performClick();
        ListView list = seriesPlayer.findViewById(R.id.listView);
        assertTrue(AppDriver.waitFor(() -> AppDriver.viewWithText(seriesPlayer, "1 Pilot") != null, 10000));
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        assertTrue(AppDriver.waitFor(() -> seriesPlayer.isPlaying() && seriesPlayer.getPlaySource().endsWith("/res2001-s1e1.mp4"), 15000));
        assertEquals(View.VISIBLE, next.getVisibility());
    }
}
