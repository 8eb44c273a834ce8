/*
 * Opens the main screen and polls for the HomeFragment until its view shows a row title from the
 * server's first page. It then checks the tab bar text, the order of the rows, and that moving the
 * content pager moves the tab selection. Text is read through AppDriver.screenText, which the
 * exact comparison below expects to give one title per line.
 */
package com.cv.mobile.m.home.sub.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.mobile.m.home.HomeDriver;
import com.cv.mobile.m.home.main.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The home tab of the main screen loads the page config and its waterfall rows from the server;
 * its tab bar follows the page the content is swiped to. */
@RunWith(AppTestRunner.class)
public class HomeFragmentTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void homeTabShowsThePagesAndTheWaterfallRowsOfTheServer() {
        // The main screen opens on the home tab, so the HomeFragment is looked up rather than
        // tapped to.
        MainActivity main = HomeDriver.openMain();
        // A one-element array carries the fragment out of the polling lambda.
        HomeFragment[] home = new HomeFragment[1];
        assertTrue(AppDriver.waitFor(() -> (home[0] = HomeDriver.fragment(main, HomeFragment.class)) != null
                && home[0].getView() != null && AppDriver.screenText(home[0].getView()).contains("Family Time"), 15000));
        String text = AppDriver.screenText(home[0].getView());
        // the tab bar: the two pages of the server, then the app's own My list
        String tabs = AppDriver.screenText(home[0].getView().findViewById(R.id.vColumns));
        // An exact string: each title followed by a newline, in tab order, with nothing else in
        // the bar.
        assertEquals("Home\nMovies\nMy list\n", tabs);
        // the first page's rows in the server's order (its banner row "Featured" has no banner to show)
        assertTrue(text, text.indexOf("Top Rated") >= 0 && text.indexOf("Top Rated") < text.indexOf("Family Time"));
        assertTrue(text, text.contains("Night Shift") && text.contains("Paper Boats"));
        // swiping the content to the next page selects that page's tab
        ((ViewPager) home[0].getView().findViewById(R.id.vFvp)).setCurrentItem(1);
        // The tab selection is checked right after setCurrentItem, with no pause in between.
        assertTrue(AppDriver.viewWithText(home[0].getView().findViewById(R.id.vColumns), "Movies").isSelected());
        assertFalse(AppDriver.viewWithText(home[0].getView().findViewById(R.id.vColumns), "Home").isSelected());
    }
}
