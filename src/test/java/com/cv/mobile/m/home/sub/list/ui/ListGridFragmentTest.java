/*
 * Opens the Movies tab of the home page and waits for its ListGridFragment to show the first film.
 * It then checks paging: ten items after the first load and twelve after scrolling to the end,
 * with no second load of the last page. Last, it taps a film's cell and expects the player to
 * start with that film's id.
 */
package com.cv.mobile.m.home.sub.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.mobile.m.home.HomeDriver;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.cv.mobile.m.play.ui.VodPlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The home page "Movies" (a list page): its first page, the next one on scrolling, and a tap on a film. */
@RunWith(AppTestRunner.class)
public class ListGridFragmentTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void listPagePagesThroughThePlaylistAndOpensAFilm() {
        MainActivity main = HomeDriver.openMain();
        // The tab is found by its title text, so this depends on the server naming the page
        // "Movies".
        HomeDriver.openHomeTab(main, "Movies");
        ListGridFragment[] page = new ListGridFragment[1];
        assertTrue(AppDriver.waitFor(() -> (page[0] = HomeDriver.fragment(main, ListGridFragment.class)) != null
                && page[0].getView() != null && AppDriver.screenText(page[0].getView()).contains("The Long Road"), 15000));
        RecyclerView rv = AppDriver.first(page[0].getView(), RecyclerView.class);
        // the first screen brings 10 of the 12 films; scrolling to the end brings the other 2, once
        assertEquals(10, rv.getAdapter().getItemCount());
        // Three large scrolls, each followed by a pause, give the list repeated chances to reach
        // its end and ask for the next page.
        for (int i = 0; i < 3; i++) {
            rv.scrollBy(0, 20000);
            AppDriver.waitFor(() -> false, 800);
        }
        assertTrue(AppDriver.waitFor(() -> rv.getAdapter().getItemCount() == 12, 5000));
        // One more second of waiting, then the count must still be 12; a repeated request for the
        // last page would add more items.
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(12, rv.getAdapter().getItemCount());
        // Scrolls to the last of the twelve so its cell is bound and its text can be found.
        rv.scrollToPosition(11);
        AppDriver.waitFor(() -> false, 300);
        assertTrue(AppDriver.screenText(page[0].getView()).contains("Short Film 9"));

        // a film opens its player page
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // From the title text the loop climbs to the first ancestor with a click listener,
        // stopping at the RecyclerView's direct child, which is the cell itself.
        View film = AppDriver.viewWithText(page[0].getView(), "Short Film 9");
        while (film.getParent() != rv && !film.hasOnClickListeners()) film = (View) film.getParent();
        film.performClick();
        AppDriver.waitFor(() -> false, 300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the film opened nothing", next);
        assertEquals(VodPlayActivity.class.getName(), next.getComponent().getClassName());
        // The tapped film's id, 6009, must reach the player as video_id.
        assertEquals(6009L, next.getLongExtra("video_id", 0));
    }
}
