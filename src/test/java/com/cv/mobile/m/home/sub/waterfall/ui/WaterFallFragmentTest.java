/*
 * Two tests of the waterfall page inside the home tab. The first waits for its rows and checks the
 * ad row's slot and the video it opens. It then refreshes and scrolls to the end, expecting the
 * same three rows. The second reroutes two server paths so the first load comes without rows and
 * the rows' own query fails. It waits for the fail view, restores the routes and taps it to
 * reload. The server object is shared by the class, so the routes are put back in a finally block.
 */
package com.cv.mobile.m.home.sub.waterfall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.m.home.HomeDriver;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.cv.mobile.m.play.ui.VodPlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

import standin.StandInServer;

/** The home page's waterfall: its rows, the ad row filled from the home notice, refresh and load-more;
 * a page that fails to load loads again when its fail image is tapped. */
@RunWith(AppTestRunner.class)
public class WaterFallFragmentTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void rowsAndTheAdRowShowAndRefreshAndLoadMoreKeepThem() {
        MainActivity main = HomeDriver.openMain();
        WaterFallFragment[] page = new WaterFallFragment[1];
        assertTrue(AppDriver.waitFor(() -> (page[0] = HomeDriver.fragment(main, WaterFallFragment.class)) != null
                && page[0].getView() != null && AppDriver.screenText(page[0].getView()).contains("Top Rated"), 15000));
        RecyclerView rv = AppDriver.first(page[0].getView(), RecyclerView.class);
        // Top Rated, Family Time and the Sponsored ad row (the banner row "Featured" has no banner to show)
        assertTrue(AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        // Scrolling to the last position binds the ad row, so its view holder exists for the
        // checks below.
        rv.scrollToPosition(2);
        AppDriver.waitFor(() -> false, 300);
        String text = AppDriver.screenText(page[0].getView());
        assertTrue(text, text.contains("Family Time"));

        // the ad row's slot shows the home notice's picture and opens the video the notice names
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The slot is the first ViewAnimator found in the third row's item view; a null view
        // holder here would mean the row is not bound.
        ViewAnimator slot = AppDriver.first(rv.findViewHolderForAdapterPosition(2).itemView, ViewAnimator.class);
        assertNotNull("the ad row shows no slot", slot);
        // The slot must hold exactly one child, an ImageView.
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof android.widget.ImageView);
        slot.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppDriver.waitFor(() -> false, 300);
        // The start may happen on the click or after posted work, so the record is read once more
        // after a short pause.
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the ad opened nothing", next);
        assertEquals(VodPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001L, next.getLongExtra("video_id", 0));

        // pull to refresh loads the rows again; scrolling to the end asks for more and finds no more
        AppDriver.first(page[0].getView(), VerticalListView.class).onRefresh();
        // Refresh is called on the list view directly, without a swipe. The count must settle back
        // to 3 with the rows shown again.
        assertTrue(AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 3
                && AppDriver.screenText(page[0].getView()).contains("Family Time"), 10000));
        rv.scrollBy(0, 5000);
        AppDriver.waitFor(() -> false, 1500);
        // Load-more finds nothing new on the server, so the count stays at 3.
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailsToLoadReloadsWhenItsFailImageIsTapped() {
        // the first screen comes without the pages' rows, and the rows' own query fails
        StandInServer server = AppDriver.server();
        // route hands back the handler that was on the path; it is kept so the wrapper below can
        // call it and the finally block can put it back.
        Function<StandInServer.Request, Object> root = server.route("/sdk/playlist/root/v1", null);
        server.route("/sdk/playlist/root/v1", r -> {
            // Forcing pageSize to 0 on each root request makes the first screen arrive without the
            // pages' rows, while the rest of the reply comes from the original handler.
            r.query.put("pageSize", "0");
            return root.apply(r);
        });
        // Every rows query now answers 500 with an empty body, so the page can only fail.
        Function<StandInServer.Request, Object> tree = server.route("/sdk/playlist/tree/v1",
                r -> new StandInServer.Raw(500, "text/plain", new byte[0]));
        MainActivity main;
        WaterFallFragment[] page = new WaterFallFragment[1];
        View[] fail = new View[1];
        try {
            main = HomeDriver.openMain();
            // The fail view is taken as the second child of the fragment's root view, and the poll
            // waits until it is visible.
            assertTrue(AppDriver.waitFor(() -> (page[0] = HomeDriver.fragment(main, WaterFallFragment.class)) != null
                    && page[0].getView() != null && (fail[0] = ((ViewGroup) page[0].getView()).getChildAt(1)) != null
                    && fail[0].getVisibility() == View.VISIBLE, 15000));
            assertFalse(AppDriver.screenText(page[0].getView()).contains("Top Rated"));
        } finally {
            // Restoring both routes before the tap lets the reload meet the normal server and
            // succeed. Because this sits in finally, a failed assertion above also restores them,
            // so the class's other test sees the normal server.
            server.route("/sdk/playlist/root/v1", root);
            server.route("/sdk/playlist/tree/v1", tree);
        }
        fail[0].performClick();
        // Success means the fail view is no longer visible and the first row title has appeared.
        assertTrue(AppDriver.waitFor(() -> fail[0].getVisibility() != View.VISIBLE
                && AppDriver.screenText(page[0].getView()).contains("Top Rated"), 10000));
    }
}
