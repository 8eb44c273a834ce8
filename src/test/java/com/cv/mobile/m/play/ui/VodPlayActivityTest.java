/*
 * Exercises the detail page that the play service opens, on the test server's data. It covers
 * movie and series content, the view-more dialog, the favourite and watch-list icons, rating,
 * caching with its paid-service and size rules, playback across episodes with the pause ad, and an
 * expiry that a clock set back cannot lift. The account, the download store and the server are
 * shared between tests, so most tests set the account state they need first. The last test
 * restores expiry and deletes its download when it ends.
 */
package com.cv.mobile.m.play.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.cache.DownloadManager;
import com.cv.media.c.dao.enums.EnumDownloadStatus;
import com.cv.media.c.dao.model.DownloadInfo;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.lib.common_utils.ntp.TrueTime;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.media.m.external.play.cache.CacheManager;
import com.cv.mobile.m.account.Accounts;
import com.cv.mobile.m.play.PlayPages;
import com.cv.mobile.m.play.view.RatingBarView;
import com.cv.mobile.m.play.viewmodel.VodPlayViewModel;
import com.google.android.material.tabs.TabLayout;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/** The detail page as the app opens it through IPlayService, on the stand-in's data. */
@RunWith(AppTestRunner.class)
public class VodPlayActivityTest {
    /**
     * A paid-until instant that these tests treat as already past; setting it and then signing in
     * leaves the account expired.
     */
    static final long EXPIRED = 1577836800000L;
    /**
     * One day in milliseconds, used to put the expiry one day after now.
     */
    static final long DAY = 86_400_000L;

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void moviePageShowsTheVideoAndWhatIsAroundIt() {
        VodPlayActivity page = PlayPages.open(1001);
        // The wait ends only once all three strings are on screen, so the single read below sees
        // the fully loaded page.
        assertTrue(AppDriver.waitFor(() -> {
            String t = AppDriver.screenText(page);
            return t.contains("Ada Grant") && t.contains("Drama") && t.contains("Moving");
        }, 15000));
        String text = AppDriver.screenText(page);
        // Printing the screen text to the test log shows what the page held if a later assertion
        // fails.
        System.out.println("== movie ==\n" + text);
        // The screen text is the failure message, so a miss shows what was there.
        assertTrue(text, text.contains("The Long Road"));
        assertTrue(text, text.contains("Ben Ortiz"));
    }

    @Test
    public void seriesPageListsTheEpisodesOfTheChosenSeason() {
        VodPlayActivity page = PlayPages.open(2001);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("S1E2"), 15000));
        String text = AppDriver.screenText(page);
        System.out.println("== series ==\n" + text);
        assertTrue(text, text.contains("Night Shift") && text.contains("S1E1"));
        Spinner seasons = page.findViewById(R.id.detail_season_title);
        // Series 2001 has two seasons in the server's data; index 1 selects the second.
        assertEquals(2, seasons.getCount());
        seasons.setSelection(1);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("S2E1"), 15000));
        // The first season's episodes must be gone, which shows the list is replaced and not
        // appended to.
        assertTrue(!AppDriver.screenText(page).contains("S1E2"));
    }

    @Test
    public void aTapOnAViewMoreTabShowsItsPage() {
        VodPlayActivity page = PlayPages.open(1001);
        // The provider is keyed on the activity, so this is the page's own view model; the test
        // waits on its parents-guide data before opening the dialog.
        VodPlayViewModel model = new ViewModelProvider(page).get(VodPlayViewModel.class);
        assertTrue(AppDriver.waitFor(() -> model.parentsGuides.getValue() != null, 15000));
        page.findViewById(R.id.detail_poster_layout).performClick();
        // Both checks are needed: a dialog from an earlier step can still be the latest, and only
        // the tabs identify the view-more dialog.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_more_tabs) != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TabLayout tabs = dialog.findViewById(R.id.view_more_tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Parents guide", String.valueOf(tabs.getTabAt(3).getText()));
        View window = dialog.getWindow().getDecorView();
        // The guide text must not be on screen before its tab is picked.
        assertTrue(!AppDriver.screenText(window).contains("A short fight."));
        // A click on the tab's own view acts like a user's tap and must move the pager to index 3.
        tabs.getTabAt(3).view.performClick();
        assertEquals(3, ((ViewPager2) dialog.findViewById(R.id.view_more_tabs_pager)).getCurrentItem());
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(window).contains("A short fight."), 5000));
    }

    /**
     * Polls for up to fifteen seconds until the latest toast equals the given string resource; it
     * returns false on timeout, so callers wrap it in assertTrue.
     */
    static boolean toastSays(Activity page, int resId) {
        return AppDriver.waitFor(() -> page.getString(resId).equals(ShadowToast.getTextOfLatestToast()), 15000);
    }

    @Test
    public void favouriteAndWatchListReachTheProfileLists() {
        PlayPages.signIn();
        VodPlayActivity page = PlayPages.open(1002);
        assertTrue(PlayPages.shows(page, "Harbour Lights"));
        View favourite = page.findViewById(R.id.detail_favorite_iv), watchList = page.findViewById(R.id.detail_watchlist_iv);
        // Both icons must start unselected for this account; the wait gives the page time to apply
        // the profile lists.
        assertTrue(AppDriver.waitFor(() -> !favourite.isSelected() && !watchList.isSelected(), 5000));
        favourite.performClick();
        watchList.performClick();
        // The icons become selected once the page has applied both taps, and the wait covers any
        // requests made on the way.
        assertTrue(AppDriver.waitFor(() -> favourite.isSelected() && watchList.isSelected(), 10000));
        // a new page asks the profile lists again
        VodPlayActivity again = PlayPages.open(1002);
        assertTrue(AppDriver.waitFor(() -> again.findViewById(R.id.detail_favorite_iv).isSelected()
                && again.findViewById(R.id.detail_watchlist_iv).isSelected(), 10000));
        // taking it off the list is seen by the next page too
        again.findViewById(R.id.detail_favorite_iv).performClick();
        assertTrue(AppDriver.waitFor(() -> !again.findViewById(R.id.detail_favorite_iv).isSelected(), 10000));
        VodPlayActivity third = PlayPages.open(1002);
        // Removing the favourite must leave the watch-list entry in place.
        assertTrue(AppDriver.waitFor(() -> third.findViewById(R.id.detail_watchlist_iv).isSelected(), 10000));
        assertTrue(!third.findViewById(R.id.detail_favorite_iv).isSelected());
    }

    @Test
    public void ratingIsStoredAndShownWhenTheDialogOpensAgain() {
        PlayPages.signIn();
        VodPlayActivity page = PlayPages.open(1001);
        assertTrue(PlayPages.shows(page, "The Long Road"));
        page.findViewById(R.id.detail_rating_iv).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the third star of the second bar: 8 of 10
        ViewGroup after = dialog.findViewById(R.id.detail_video_rating_bar_after);
        // Child indexes count from zero, so index 2 is the third star.
        after.getChildAt(2).performClick();
        dialog.findViewById(R.id.detail_rating_ok).performClick();
        assertTrue(toastSays(page, R.string.m_play_str_rating_success));
        assertTrue(AppDriver.waitFor(() -> !dialog.isShowing(), 5000));

        VodPlayActivity again = PlayPages.open(1001);
        assertTrue(PlayPages.shows(again, "The Long Road"));
        // The lambda never returns true, so this is a fixed 1.5-second pause while the page loads;
        // its result is ignored on purpose.
        AppDriver.waitFor(() -> false, 1500);
        again.findViewById(R.id.detail_rating_iv).performClick();
        // The test waits for a dialog other than the first one, which may still be the latest.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != dialog, 5000));
        Dialog shown = ShadowDialog.getLatestDialog();
        // The stored rating reads back as five stars on the front bar and three on the second: 5 +
        // 3 = 8.
        assertEquals(5, ((RatingBarView) shown.findViewById(R.id.detail_video_rating_bar_front)).getStar());
        assertEquals(3, ((RatingBarView) shown.findViewById(R.id.detail_video_rating_bar_after)).getStar());
    }

    @Test
    public void cacheButtonAddsTheVideoForAPaidServiceOnlyAndAFullCacheRefuses() throws Exception {
        PlayPages.onWifi();
        // Set before signing in, so the session picks up an expired service.
        Accounts.setPaidUntil(EXPIRED);
        PlayPages.signIn();
        VodPlayActivity page = PlayPages.open(1001);
        assertTrue(PlayPages.shows(page, "The Long Road"));
        View cache = page.findViewById(R.id.detail_download_iv);
        // the service has expired: the download is refused with the expiry notice
        cache.performClick();
        assertTrue(toastSays(page, R.string.m_play_str_code_user_service_expired));
        // No download entry may exist under this movie's key after the refusal.
        assertNull(DownloadManager.getInstance().getDownloadInfo("1001_0_0"));

        PlayPages.payAndSignIn();
        cache.performClick();
        assertTrue(toastSays(page, R.string.m_play_str_cache_added));
        // A selected icon marks the movie as cached.
        assertTrue(cache.isSelected());
        DownloadInfo info = DownloadManager.getInstance().getDownloadInfo("1001_0_0");
        // The status is the failure message, so a stuck download shows its state.
        assertTrue(String.valueOf(info.status), AppDriver.waitFor(() -> info.status == EnumDownloadStatus.FINISHED, 15000));
        String file = info.filePath;
        // The finished file must have the full size served for this movie, 393216 bytes.
        assertEquals(393216, new File(file).length());

        // the downloads list opens it from the cache, and it plays from the file
        Activity downloads = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare activity is the caller; startPlayFromCache starts the detail page from it, and
        // followNext returns that page.
        ARouter.getInstance().navigation(IPlayService.class).startPlayFromCache(downloads, "1001_0_0");
        VodPlayActivity offline = (VodPlayActivity) AppDriver.followNext(5000);
        assertTrue(PlayPages.shows(offline, "The Long Road"));
        offline.findViewById(R.id.detail_play_button).performClick();
        VodMediaPlayer player = offline.findViewById(R.id.vod_media_player);
        assertTrue(AppDriver.waitFor(player::isPlaying, 10000));
        // The play source is the local file path, which shows the video plays from the cache and
        // not from the server.
        assertEquals(file, player.getPlaySource());

        // one download allowed: the series episode is refused
        CommonPreference.getInstance().putInt("ui_local_cache_size", 1);
        // The cache limit of one is set just before, so this page's download meets a cache that is
        // already full.
        VodPlayActivity series = PlayPages.open(2001);
        assertTrue(PlayPages.shows(series, "S1E1"));
        series.findViewById(R.id.detail_download_iv).performClick();
        assertTrue(toastSays(series, R.string.m_play_str_cache_full));
        // Only the movie's entry is counted, so the refused episode added nothing.
        assertEquals(1, DownloadManager.getInstance().countInCache());

        // the service has ended: the cached file is not played either
        Accounts.setPaidUntil(EXPIRED);
        // Signing in again applies the past expiry set just before.
        PlayPages.signIn();
        ARouter.getInstance().navigation(IPlayService.class).startPlayFromCache(downloads, "1001_0_0");
        VodPlayActivity expired = (VodPlayActivity) AppDriver.followNext(5000);
        assertTrue(PlayPages.shows(expired, "The Long Road"));
        expired.findViewById(R.id.detail_play_button).performClick();
        assertTrue(toastSays(expired, R.string.m_play_str_code_user_service_expired));
        assertFalse(((VodMediaPlayer) expired.findViewById(R.id.vod_media_player)).isPlaying());

        // pressed again on the cached movie, the entry goes
        cache.performClick();
        // The first page is still open with its icon selected, so this tap removes the entry.
        assertTrue(toastSays(page, R.string.m_play_str_cache_removed));
        assertTrue(!cache.isSelected());
        // The removal deletes the stored entry as well as clearing the icon.
        assertNull(DownloadManager.getInstance().getDownloadInfo("1001_0_0"));
    }

    @Test
    public void aPlayShowsItsLengthAtItsEndTheNextEpisodeFollowsAndAPauseShowsTheAd() throws Exception {
        PlayPages.onWifi();
        PlayPages.payAndSignIn();
        // the first player page of the run
        VodPlayActivity series = PlayPages.open(2001);
        assertTrue(PlayPages.shows(series, "S1E1"));
        VodMediaPlayer episodes = series.findViewById(R.id.vod_media_player);
        series.findViewById(R.id.detail_play_button).performClick();
        assertTrue(AppDriver.waitFor(episodes::isPlaying, 15000));
        // the stream's MP4 head gives the episode's runtime of the data file
        TextView length = episodes.findViewById(R.id.media_endTime);
        // The first episode's length is shown as minutes and seconds.
        assertEquals("58:00", length.getText().toString());
        // Seeking to one second before the end makes the episode finish at once, so the page moves
        // on to the next one.
        episodes.seekTo((int) episodes.getDuration() - 1000);
        assertTrue(AppDriver.waitFor(() -> episodes.getPlaySource().endsWith("-s1e2.mp4") && episodes.isPlaying(), 15000));
        // The label now shows the second episode's 48-minute length.
        assertEquals("48:00", length.getText().toString());
        View ad = episodes.findViewById(R.id.play_pause_show_ad);
        // No ad is shown while the video plays.
        assertEquals(View.GONE, ad.getVisibility());
        // The same control toggles playback; this tap pauses it.
        episodes.findViewById(R.id.media_play).performClick();
        assertFalse(episodes.isPlaying());
        // The ad fills in after the pause, and its image child must exist before it can be tapped.
        assertTrue(AppDriver.waitFor(() -> ad.getVisibility() == View.VISIBLE && ad.findViewById(R.id.img) != null, 10000));
        ad.findViewById(R.id.img).performClick();
        Activity landing = AppDriver.followNext(5000);
        assertEquals(VodAdActivity.class, landing.getClass());
        // The landing page receives the ad's link in the extra that VodAdActivity reads.
        assertEquals("http://127.0.0.1:18080/web/offer.html", landing.getIntent().getStringExtra(VodAdActivity.EVENT_AD_JUMP_LINK_KEY));
        episodes.findViewById(R.id.media_play).performClick();
        // A second tap resumes playback and hides the ad again.
        assertTrue(AppDriver.waitFor(() -> episodes.isPlaying() && ad.getVisibility() == View.GONE, 5000));
    }

    @Test
    public void aClockSetBackWhileOfflineDoesNotLiftTheExpiryOfACachedVideo() throws Exception {
        PlayPages.onWifi();
        // The service is paid for one more day at the start, so the download below is allowed.
        Accounts.setPaidUntil(System.currentTimeMillis() + DAY);
        PlayPages.signIn();
        VodPlayActivity page = PlayPages.open(1001);
        assertTrue(PlayPages.shows(page, "The Long Road"));
        page.findViewById(R.id.detail_download_iv).performClick();
        assertTrue(toastSays(page, R.string.m_play_str_cache_added));
        DownloadInfo info = DownloadManager.getInstance().getDownloadInfo("1001_0_0");
        assertTrue(AppDriver.waitFor(() -> info.status == EnumDownloadStatus.FINISHED, 15000));
        // two days pass with the device asleep, its clock showing the time from before, as if set back by them
        ShadowSystemClock.simulateDeepSleep(Duration.ofDays(2));
        // Paid for one day, the account must count as expired once the two days have passed.
        assertTrue(DataManager.getInstance().isExpired());

        // The finally block makes the server reachable again, expires the account and deletes the
        // download, even if an assertion fails.
        try {
            // the next start, without a network; then a device restart (the elapsed clock starts again) with the clock still set back
            for (int run = 0; run < 2; run++) {
                if (run == 1) {
                    // Only the second pass resets the clock, so the expiry must hold without the
                    // elapsed time of the sleep.
                    ShadowPausedSystemClock.reset();
                }
                // a new run has heard no server yet
                Field serverTime = TrueTime.class.getDeclaredField("mServerTime");
                serverTime.setAccessible(true);
                serverTime.setLong(TrueTime.getInstance(), 0);
                // A null active network makes the device look offline, and the server is marked
                // unreachable, so nothing can refresh the time or the account.
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
                AppDriver.server().unreachable = true;
                ShadowToast.reset();
                // Kept so the wait can tell the dialog that the launch shows from any earlier one.
                Dialog before = ShadowDialog.getLatestDialog();
                AppDriver.launchApp();
                assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before, 5000));
                // The dialog's long positive button leads on to the downloads list.
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_long).performClick();
                Activity downloads = AppDriver.followNext(5000);
                // The list fills asynchronously, and the movie's title shows that it has loaded.
                assertTrue(AppDriver.waitFor(() -> AppDriver.viewWithText(downloads.getWindow().getDecorView(), "The Long Road") != null, 10000));
                ((RecyclerView) downloads.findViewById(R.id.rv_content)).getChildAt(0).performClick();
                VodPlayActivity cached = (VodPlayActivity) AppDriver.followNext(5000);
                assertTrue(PlayPages.shows(cached, "The Long Road"));
                cached.findViewById(R.id.detail_play_button).performClick();
                // Offline, and with the clock set back, the cached file is still refused as
                // expired.
                assertTrue(toastSays(cached, R.string.m_play_str_code_user_service_expired));
                assertFalse(((VodMediaPlayer) cached.findViewById(R.id.vod_media_player)).isPlaying());
            }
        } finally {
            AppDriver.server().unreachable = false;
            Accounts.setPaidUntil(EXPIRED);
            // Deleting through the cache manager keeps the entry from carrying over into other
            // tests.
            CacheManager.getInstance().deleteDownload("1001_0_0");
        }
    }
}
