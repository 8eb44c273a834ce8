/*
 * Two tests of the main screen. The first clicks the tab frames and compares the ViewPager
 * position with DisplayPage ordinals. It then walks the back-press chain from Cloud to Home, to
 * the exit hint and to finishing. The second builds NoticeDO ad entries and posts them to MainView
 * through PresenterCenter under the ad-click key. It checks which activity each link type starts,
 * or whether the notice overlay shows instead. Short fixed pauses after each action let posted
 * work run before state is read.
 */
package com.cv.mobile.m.home.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.dao.notify.NoticeDO;
import com.cv.media.lib.mvx.mvp.PresenterCenter;
import com.cv.mobile.m.home.HomeDriver;
import com.cv.mobile.m.home.main.MainView;
import com.cv.mobile.m.meta.vod.list.ui.VodListActivity;
import com.cv.mobile.m.play.ui.VodPlayActivity;
import com.cv.mobile.m.settings.activity.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen after sign-in: the four tabs, back to Home, then a double back press to exit. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void tabsSwitchPagesAndBackReturnsHomeThenExitsOnTheSecondPress() {
        MainActivity main = HomeDriver.openMain();
        // The current item is compared with DisplayPage ordinals, so the enum's order must match
        // the pager's page order.
        ViewPager vp = main.findViewById(R.id.vp);
        FrameLayout home = main.findViewById(R.id.vHomeTab), search = main.findViewById(R.id.vSearchTab),
                cloud = main.findViewById(R.id.vCloudTab), profile = main.findViewById(R.id.vProfileTab);
        AppDriver.waitFor(() -> false, 300);
        assertEquals(DisplayPage.Home.ordinal(), vp.getCurrentItem());
        assertTrue(home.isSelected());

        // Each tab click is followed by a short pause so the page switch has run before the pager
        // is read.
        search.performClick();
        AppDriver.waitFor(() -> false, 100);
        assertEquals(DisplayPage.Search.ordinal(), vp.getCurrentItem());
        // Selection moves with the page: the clicked tab becomes selected and Home loses its
        // selection.
        assertTrue(search.isSelected() && !home.isSelected());

        profile.performClick();
        AppDriver.waitFor(() -> false, 100);
        assertEquals(DisplayPage.Profile.ordinal(), vp.getCurrentItem());

        // the Cloud tab explains how to add a cloud drive
        cloud.performClick();
        AppDriver.waitFor(() -> false, 100);
        assertEquals(DisplayPage.Cloud.ordinal(), vp.getCurrentItem());
        // Opening Cloud shows a dialog. It is dismissed before the back presses below so they
        // reach the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = AppDriver.screenText(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains(main.getString(R.string.home_cloud_add_hint)));
        dialog.dismiss();

        // back goes to Home first
        main.onBackPressed();
        AppDriver.waitFor(() -> false, 100);
        assertEquals(DisplayPage.Home.ordinal(), vp.getCurrentItem());
        assertTrue(home.isSelected());
        assertFalse(main.isFinishing());

        // on Home one press shows the hint, a second one exits
        main.onBackPressed();
        AppDriver.waitFor(() -> false, 100);
        // The first press on Home only shows the exit hint toast and keeps the screen open.
        assertEquals(main.getString(R.string.home_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after the hint finishes the activity.
        main.onBackPressed();
        AppDriver.waitFor(() -> false, 100);
        assertTrue(main.isFinishing());
    }

    /** What a home ad row sends when tapped (WaterFallPresenter.clickAd), routed by its link type. */
    private static Intent clickAd(int linkType, String url, String message) {
        // Builds the notice an ad row carries and posts it to MainView as the click argument,
        // without going through the row's view. The result is the next started activity, or null
        // when the click only shows something over the screen.
        NoticeDO notice = new NoticeDO();
        // Ids are 90 plus the link type, so entries of different types differ: 91 for text, 93 for
        // video.
        notice.setNoticeId(90 + linkType);
        notice.setLinkType(linkType);
        notice.setUrl(url);
        notice.setMessage(message);
        PresenterCenter.postArg(MainView.class, java.util.Collections.singletonMap("KEY_HOME_SUB_PAGE_CLICK_AD", notice));
        AppDriver.waitFor(() -> false, 100);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void adClicksOpenWhatTheirLinkTypeNames() {
        MainActivity main = HomeDriver.openMain();
        AppDriver.waitFor(() -> false, 300);
        // Cleared so each clickAd read sees only the start its own click caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        NoticeDetailView notice = main.findViewById(R.id.ndvNotice);

        // 1 text: shown over the screen, back closes it first
        assertEquals(null, clickAd(1, null, "Free weekend for everyone"));
        assertTrue(notice.isShowing());
        assertTrue(AppDriver.screenText(notice).contains("Free weekend for everyone"));
        // Back is taken by the open notice, closing it without finishing the activity.
        main.onBackPressed();
        assertFalse(notice.isShowing());
        assertFalse(main.isFinishing());
        // 0 image: the picture over the screen
        assertEquals(null, clickAd(0, "http://127.0.0.1:" + standin.StandInServer.PORT + "/img/ad1.png", null));
        assertTrue(notice.isShowing());
        notice.dismiss();

        // 2 web page, 3 video, 4 playlist
        Intent web = clickAd(2, "http://127.0.0.1:" + standin.StandInServer.PORT + "/web/offer.html", null);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("data_url").endsWith("/web/offer.html"));
        Intent video = clickAd(3, "1001", null);
        assertEquals(VodPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1001L, video.getLongExtra("video_id", 0));
        Intent list = clickAd(4, "3004", null);
        assertEquals(VodListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3004L, list.getLongExtra("playlistId", 0));
        // an entry without its url opens nothing
        assertEquals(null, clickAd(3, "", null));
    }
}
