/*
 * Opens app links the way the system would and checks which page each one starts and with which
 * id. The static open helper is shared with PendingAppLinkerTest. It builds a VIEW intent,
 * resolves it to the app's own handler, launches that activity and polls the start record for what
 * it started. Callers clear that record first, so the intent read is the one the link produced.
 */
package com.cv.mobile.m.home.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.mobile.m.home.HomeDriver;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.cv.mobile.m.meta.vod.detail.MetaDetailActivity;
import com.cv.mobile.m.meta.vod.list.ui.VodListActivity;
import com.cv.mobile.m.meta.vod.starts.ui.StarsDetailActivity;
import com.cv.mobile.m.play.ui.VodPlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Deep links opened from outside: each kind opens its page. */
@RunWith(AppTestRunner.class)
public class AppLinkActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /** Opens the link as the system does for a VIEW intent and returns what the app started. */
    public static Intent open(String query) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/app?" + query));
        // Restricting the intent to the app's package makes resolution pick the app's own handler,
        // not another activity that could view the address.
        view.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        android.content.pm.ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo;
        // The launch is done by explicit class, so the resolved component is set on a copy of the
        // VIEW intent that keeps its action and data.
        Intent resolved = new Intent(view).setClassName(target.packageName, target.name);
        AppDriver.launch(resolved);
        Intent[] next = new Intent[1];
        // The handler may start its target later, so this polls for up to five seconds. The found
        // intent leaves the lambda through the array and stays null if nothing starts.
        AppDriver.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
        assertNotNull("the link " + query + " opened nothing", next[0]);
        return next[0];
    }

    @Test
    public void withTheMainScreenOpenEachKindOfLinkOpensItsPage() {
        HomeDriver.openMain();
        // A condition that never holds makes this a fixed pause of about 300 ms, so the main
        // screen's startup settles before the start record is cleared.
        AppDriver.waitFor(() -> false, 300);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The query picks the page: pageId 1 with id opens the player, 3 with playlistId opens the
        // list, and 4 with id opens the person page. A tt parameter opens the detail page with
        // that value as IMDB_ID; each id must come through as the matching extra.
        Intent play = open("pageId=1&id=1001");
        assertEquals(VodPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1001L, play.getLongExtra("video_id", 0));
        Intent list = open("pageId=3&playlistId=3004");
        assertEquals(VodListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3004L, list.getLongExtra("playlistId", 0));
        Intent person = open("pageId=4&id=5001");
        assertEquals(StarsDetailActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(5001L, person.getLongExtra("personId", 0));
        Intent detail = open("tt=tt0111161");
        assertEquals(MetaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("tt0111161", detail.getStringExtra("IMDB_ID"));
    }
}
