/*
 * Exercises search from the main screen's Search tab through to SearchResultActivity. openMain()
 * signs in and launches MainActivity; searchPage() switches to the tab; search() types a keyword,
 * sets the kids switch and follows the result page it starts. tabs() and counts() read the result
 * counts back out of the tab titles, and the ViewPager2 pages are chosen by index in the order
 * All, Movies, TV, People. The result tabs first show bare titles and gain their counts once
 * results arrive, so each check waits for the counts before it parses them.
 */
package com.cv.mobile.m.meta.vod.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.mobile.m.account.Accounts;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.cv.mobile.m.meta.vod.search.ui.SearchResultActivity;
import com.cv.mobile.m.meta.vod.starts.ui.StarsDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.suke.widget.SwitchButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's Search tab: a keyword opens the results by type; a keyword that matches nothing. */
@RunWith(AppTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    static MainActivity openMain() {
        // The main screen needs a signed-in account; a failed sign-in stops the test here rather
        // than on a missing view.
        assertTrue(Accounts.signIn());
        return (MainActivity) AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static View searchPage(MainActivity main) {
        main.findViewById(R.id.vSearchTab).performClick();
        // The search page's views exist only after the tab switch has taken effect, so the test
        // waits for the edit box before it returns the page root.
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.searchEdit) != null, 5000));
        return main.findViewById(R.id.search_root);
    }

    static SearchResultActivity search(MainActivity main, String keyword, boolean kids) {
        // Each call goes back through the tab, so one MainActivity can run several searches in a
        // row.
        View page = searchPage(main);
        ((EditText) page.findViewById(R.id.searchEdit)).setText(keyword);
        ((SwitchButton) page.findViewById(R.id.meta_btn_switch_kids)).setChecked(kids);
        page.findViewById(R.id.meta_btn_search).performClick();
        // The search button starts a new result activity each time; followNext returns it, or null
        // after 5 s.
        Activity next = AppDriver.followNext(5000);
        assertNotNull("no result page", next);
        return (SearchResultActivity) next;
    }

    static String tabs(SearchResultActivity results) {
        TabLayout tabs = results.findViewById(R.id.metaSearchTabLayout);
        StringBuilder out = new StringBuilder();
        // Each tab title is followed by '|', for example "All (1)|Movies (0)|TV (1)|People (0)|",
        // so a prefix check on "All (" or "All|" tells whether the counts have arrived.
        for (int i = 0; i < tabs.getTabCount(); i++) out.append(tabs.getTabAt(i).getText()).append('|');
        return out.toString();
    }

    @Test
    public void aKeywordFindsTitlesAndPeopleByTypeAndTheKidsSwitchNarrowsIt() {
        MainActivity main = openMain();
        // the page shows the popular titles under its search box
        View page = searchPage(main);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(page).contains("Night Shift"), 10000));

        SearchResultActivity results = search(main, "night", false);
        // Before results load, the first tab reads "All" with no count; waiting for "All (1)" lets
        // the exact comparison on the next line read the final counts.
        assertTrue(AppDriver.waitFor(() -> tabs(results).startsWith("All (1)"), 10000));
        assertEquals("All (1)|Movies (0)|TV (1)|People (0)|", tabs(results));
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(results).contains("Night Shift"), 5000));

        // "t" is in titles of each kind and in both people's names: each tab counts and lists its own kind
        SearchResultActivity all = search(main, "t", false);
        assertTrue(AppDriver.waitFor(() -> !tabs(all).startsWith("All|"), 10000));
        int[] n = counts(all);
        // The All count must equal the sum of the three kinds, with at least three movies, at
        // least one TV title and exactly two people.
        assertTrue(tabs(all), n[0] == n[1] + n[2] + n[3] && n[1] >= 3 && n[2] >= 1 && n[3] == 2);
        ViewPager2 pager = all.findViewById(R.id.metaSearchViewPager2);
        // Index 3 is the People tab; false skips the scroll animation so the page changes at once.
        pager.setCurrentItem(3, false);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(pager).contains("Ben Ortiz"), 5000));
        String shown = AppDriver.screenText(pager);
        assertTrue(shown, shown.contains("Ada Grant") && !shown.contains("Night Shift") && !shown.contains("Paper Boats"));
        // each person with the rank the data file gives
        assertTrue(shown, shown.contains("NO.3") && shown.contains("NO.12"));
        // a person opens the person page
        posterOf(pager, "Ada Grant").performClick();
        // The poster's click starts the person page; the intent is taken straight away, with no
        // wait, so it must already be queued when performClick returns.
        Intent person = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StarsDetailActivity.class.getName(), person.getComponent().getClassName());
        // The first person in the data has person id 5001; 0 would mean the extra was missing.
        assertEquals(5001, person.getLongExtra("personId", 0));
        // Index 2 is the TV tab, and index 1 (below) is Movies; each must list only its own kind.
        pager.setCurrentItem(2, false);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(pager).contains("Night Shift"), 5000));
        assertTrue(!AppDriver.screenText(pager).contains("Ada Grant"));
        pager.setCurrentItem(1, false);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(pager).contains("Harbour Lights"), 5000));
        assertTrue(!AppDriver.screenText(pager).contains("Night Shift"));

        // kids only: the children's titles, no people
        SearchResultActivity kids = search(main, "t", true);
        assertTrue(AppDriver.waitFor(() -> !tabs(kids).startsWith("All|"), 10000));
        // With the kids switch on, the People count is 0 even though the same keyword found two
        // people before.
        assertEquals(0, counts(kids)[3]);
        assertTrue(AppDriver.waitFor(() -> AppDriver.screenText(kids).contains("Paper Boats"), 5000));
        assertTrue(!AppDriver.screenText(kids).contains("Night Shift"));
    }

    /** The poster of the result item titled so (a tap on it opens the item). */
    static View posterOf(View root, String title) {
        // This climbs from the view holding the title to the first ancestor whose subtree contains
        // a video_poster, which is that result's own item.
        View v = AppDriver.viewWithText(root, title);
        while (v.findViewById(R.id.video_poster) == null) v = (View) v.getParent();
        return v.findViewById(R.id.video_poster);
    }

    /** The counts in the tab titles: all, movies, TV, people. */
    static int[] counts(SearchResultActivity results) {
        // The '|' is escaped because split takes a regex, and the trailing empty piece is dropped,
        // which leaves four titles.
        String[] titles = tabs(results).split("\\|");
        int[] n = new int[4];
        for (int i = 0; i < 4; i++) {
            // The replacement keeps only the digits in the last parentheses, so "Movies (3)" gives
            // 3; a title with no count reaches parseInt unchanged and throws, which is why callers
            // wait for the counts first.
            n[i] = Integer.parseInt(titles[i].replaceAll(".*\\((\\d+)\\)", "$1"));
        }
        return n;
    }

    @Test
    public void aKeywordThatMatchesNothingShowsTheEmptyResultAndNoKeywordAsksForOne() {
        MainActivity main = openMain();
        View page = searchPage(main);
        // With the edit box empty, the search button only shows the toast asking for a keyword.
        page.findViewById(R.id.meta_btn_search).performClick();
        assertEquals(main.getString(R.string.meta_search_keyword_empty), ShadowToast.getTextOfLatestToast());
        // Nothing was started, so an empty keyword never reaches the result page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SearchResultActivity results = search(main, "zzzz", false);
        assertTrue(AppDriver.waitFor(() -> tabs(results).startsWith("All (0)"), 10000));
        // Results arrive after the tab counts, so the no-result view is waited for separately; the
        // list itself must then be gone.
        assertTrue(AppDriver.waitFor(() -> results.findViewById(R.id.searchNoList).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, results.findViewById(R.id.searchList).getVisibility());
    }
}
