/*
 * Opens the person page /meta/starts with a "personId" extra and checks what it shows: the name in
 * the header, the biography and birthplace, and separate movie and TV filmography rows. The first
 * test goes on, in order, to the share dialog's copy-link, then the awards page, and finally the
 * page_view metric the server keeps once the person page is left. The second test uses a person
 * with no TV titles and no awards, whose unplayable title must not be listed.
 */
package com.cv.mobile.m.meta.vod.starts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The person page /meta/starts: name, biography, filmography rows, and the awards list it opens. */
@RunWith(AppTestRunner.class)
public class StarsDetailActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    static Activity openPerson(long personId) {
        // as a search result or the detail page's cast opens a person
        Bundle bundle = new Bundle();
        bundle.putLong("personId", personId);
        ARouter.getInstance().build("/meta/starts").with(bundle).navigation(RuntimeEnvironment.getApplication());
        Activity page = AppDriver.followNext(5000);
        assertNotNull(page);
        return page;
    }

    @Test
    public void thePersonPageShowsTheBiographyFilmographyAndOpensTheAwards() {
        Activity page = openPerson(5001);
        // Both filmography rows load asynchronously, so the test waits for a title from each
        // before reading the page.
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("Night Shift")
                && AppDriver.screenText(page).contains("The Long Road"), 10000));
        String shown = AppDriver.screenText(page);
        assertTrue(shown, shown.contains("Ada Grant") && shown.contains("Actor known for long walks on screen.")
                && shown.contains("Leeds, England"));
        assertEquals("Ada Grant", ((TextView) page.findViewById(R.id.centerTitle)).getText().toString());
        // each row holds its own kind
        String movies = AppDriver.screenText(page.findViewById(R.id.starsMovies));
        String tv = AppDriver.screenText(page.findViewById(R.id.starsTv));
        assertTrue(movies, movies.contains("The Long Road") && !movies.contains("Night Shift"));
        assertTrue(tv, tv.contains("Night Shift") && !tv.contains("The Long Road"));

        // the person can be shared: "Copy link" copies the link of the person's page
        assertEquals(View.VISIBLE, page.findViewById(R.id.rightIcon).getVisibility());
        page.findViewById(R.id.rightIcon).performClick();
        // The share sheet opens as a dialog; the test waits for it to be showing before it reaches
        // into it.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.share_copylink).performClick();
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        // The copy may land after the click returns, so the clipboard is polled.
        assertTrue(AppDriver.waitFor(() -> clipboard.getPrimaryClip() != null, 5000));
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The link must begin with the server_host string followed by the person-page path with
        // pageId=4 and this person's id; anything after that is not checked.
        assertTrue(link, link.startsWith(page.getString(R.string.server_host) + "/applink?pageId=4&id=5001"));
        // The dialog is dismissed before the awards row is tapped, so the tap is not made under an
        // open dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // one award won, none nominated: the awards list
        View awards = page.findViewById(R.id.star_awards);
        assertEquals(View.VISIBLE, awards.getVisibility());
        awards.performClick();
        // The awards row starts AwardsActivity, which followNext returns, or null after 5 s.
        Activity list = AppDriver.followNext(5000);
        assertEquals(AwardsActivity.class, list.getClass());
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(list).contains("Best Actor (1995)"), 5000));
        shown = AppDriver.screenText(list);
        // A win is listed with a "[Winner]" prefix, and the page's heading text is "Awards".
        assertTrue(shown, shown.contains("[Winner] Actor Film Critics Circle") && shown.contains("Awards"));

        // leaving the person page reports its view, with the person's id (the event of the tracker that sends page_index)
        String[] view = new String[1];
        assertTrue(AppDriver.waitFor(() -> {
            // Every kept "metric" request is scanned on each poll, and the last one whose body
            // names page_view, this activity and page_index is kept.
            for (StandInServer.Request r : AppDriver.server().kept("metric")) {
                if (r.bodyText().contains("page_view") && r.bodyText().contains("StarsDetailActivity")
                        && r.bodyText().contains("page_index")) {
                    view[0] = r.bodyText();
                }
            }
            return view[0] != null;
        }, 10000));
        // The body is a JSON object whose "data" object carries the page fields.
        JsonObject data = JsonParser.parseString(view[0]).getAsJsonObject().getAsJsonObject("data");
        assertEquals("5001", data.get("page_id").getAsString());
        // getAsString reads both values the same way whether the JSON holds them as strings or as
        // numbers.
        assertEquals("46", data.get("page_index").getAsString());
    }

    @Test
    public void withoutAwardsOrTvShowsThoseRowsStayHiddenAndOnlyPlayableTitlesAreListed() {
        // Person 5002 has movies only, no awards, and one unplayable title.
        Activity page = openPerson(5002);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("Harbour Lights"), 10000));
        // The TV row is hidden after the load, so the test waits for GONE rather than reading it
        // once.
        assertTrue(AppDriver.waitFor(() -> page.findViewById(R.id.starsTv).getVisibility() == View.GONE, 5000));
        String shown = AppDriver.screenText(page);
        // Paper Boats is not playable; the filmography rows list playable titles
        assertTrue(shown, shown.contains("Ben Ortiz") && !shown.contains("Paper Boats"));
        // With no awards, the awards row is GONE, not merely empty.
        assertEquals(View.GONE, page.findViewById(R.id.star_awards).getVisibility());
    }
}
