/*
 * Opens the playlist page /meta/list and the special page /meta/special through ARouter, with the
 * extras the home page and deep links send, and reads the titles shown in the vodListView. The
 * first test steps through one page in order: titles that are not playable are hidden at first,
 * rightIcon2 shows all of them, and the filter popup narrows the list and is then cleared. The
 * second test opens the list with only a playlist id, so the title comes from the server. It also
 * opens a special whose only title is not playable, so the page starts on its empty view.
 */
package com.cv.mobile.m.meta.vod.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The playlist page /meta/list: its items, the playable-only switch, the filter popup. */
@RunWith(AppTestRunner.class)
public class VodListActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void thePlaylistShowsPlayableItemsAllItemsAndWhatAFilterKeeps() {
        // as the home page opens a playlist
        Bundle args = new Bundle();
        // Playlist 3004 holds both playable and unplayable titles, which is what lets the switch
        // and the filter be seen to change the list.
        args.putLong("playlistId", 3004);
        args.putString("title", "Movies");
        ARouter.getInstance().build("/meta/list").with(args).navigation(RuntimeEnvironment.getApplication());
        Activity list = AppDriver.followNext(5000);
        assertNotNull(list);
        View items = list.findViewById(R.id.vodListView);
        // The items load asynchronously, so the test waits for a known title before it reads the
        // header or the rest of the list.
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(items).contains("Harbour Lights"), 10000));
        assertEquals("Movies", ((TextView) list.findViewById(R.id.centerTitle)).getText().toString());
        // playable titles only at first
        String shown = AppDriver.screenText(items);
        // The list text is also the failure message, so a mismatch shows what was on screen.
        assertTrue(shown, shown.contains("The Long Road") && !shown.contains("Paper Boats"));

        // the switch shows every title
        list.findViewById(R.id.rightIcon2).performClick();
        // After the switch, an unplayable title appears, which proves the first view had been
        // filtered.
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(items).contains("Paper Boats"), 10000));

        // filter: genre Drama and year 1994
        list.findViewById(R.id.rightText).performClick();
        PopupWindow[] popup = new PopupWindow[1];
        // The popup is shown after an async load, so the wait polls the latest popup until it is
        // showing and its year options have been filled in.
        assertTrue(AppDriver.waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing() && AppDriver.viewWithText(popup[0].getContentView(), "1994") != null, 10000));
        // The content view is taken once and reused after the popup reopens; that works only
        // because the check at 190 shows the same PopupWindow instance is shown again.
        View pop = popup[0].getContentView();
        AppDriver.viewWithText(pop, "Drama").performClick();
        AppDriver.viewWithText(pop, "1994").performClick();
        pop.findViewById(R.id.filterBtnDone).performClick();
        // Done must close the popup at once; only the list refresh is waited for.
        assertFalse(popup[0].isShowing());
        // Once the genre Drama and the year 1994 apply, one title that was listed before drops
        // out, and a playable match stays.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.screenText(items).contains("Harbour Lights"), 10000));
        shown = AppDriver.screenText(items);
        assertTrue(shown, shown.contains("The Long Road") && !shown.contains("Paper Boats"));

        // cleared, the filter keeps everything again
        list.findViewById(R.id.rightText).performClick();
        assertTrue(AppDriver.waitFor(() -> popup[0].isShowing(), 5000));
        // Clear resets the choices, and Done applies them, so the list returns to every title; the
        // switch is still on, so unplayable titles show as well.
        pop.findViewById(R.id.filterBtnClear).performClick();
        pop.findViewById(R.id.filterBtnDone).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(items).contains("Harbour Lights")
                && AppDriver.screenText(items).contains("Paper Boats"), 10000));
    }

    @Test
    public void deepLinksOpenTheListWithTheServersTitleAndTheSpecialPageWithAnEmptyView() {
        // pageId 3 sends only the playlist id
        ARouter.getInstance().build("/meta/list").withLong("playlistId", 3001).navigation(RuntimeEnvironment.getApplication());
        // With no "title" extra, the header starts empty and is filled from the server's playlist
        // name, hence the wait on centerTitle.
        Activity list = AppDriver.followNext(5000);
        TextView title = list.findViewById(R.id.centerTitle);
        assertTrue(AppDriver.waitFor(() -> "Top Rated".contentEquals(title.getText()), 10000));
        assertTrue(AppDriver.screenText(list.findViewById(R.id.vodListView)).contains("Night Shift"));

        // pageId 2: a special by "ID" and "Name"; its one title is not playable, so the page is empty
        Bundle special = new Bundle();
        // The special page reads "ID" and "Name", not "playlistId" and "title".
        special.putLong("ID", 3003);
        special.putString("Name", "Family Time");
        ARouter.getInstance().build("/meta/special").with(special).navigation(RuntimeEnvironment.getApplication());
        Activity page = AppDriver.followNext(5000);
        // The special's one title is unplayable, so the playable-only default leaves nothing and
        // the empty view shows.
        assertTrue(AppDriver.waitFor(() -> page.findViewById(R.id.vodEmptyView).getVisibility() == View.VISIBLE, 10000));
        assertEquals("Family Time", ((TextView) page.findViewById(R.id.centerTitle)).getText().toString());
        page.findViewById(R.id.rightIcon2).performClick();
        // Showing every title brings the unplayable one back and hides the empty view.
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page.findViewById(R.id.vodListView)).contains("Paper Boats"), 10000));
        assertEquals(View.GONE, page.findViewById(R.id.vodEmptyView).getVisibility());
    }
}
