/*
 * Signs in and adds one favourite through the profile service, waiting for its success callback.
 * It then opens My list and checks that the favourite, the Favourites and History rows and the
 * empty-history hint are shown. The favourite is added before the main screen opens, so My list's
 * first load already includes it.
 */
package com.cv.mobile.m.home.sub.mylist.ui;

import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.mobile.m.home.HomeDriver;
import com.cv.mobile.m.home.main.ui.MainActivity;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The home page "My list": the profile rows, a favourite in its row, the empty rows with their hints. */
@RunWith(AppTestRunner.class)
public class MyListFragmentTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void myListShowsTheFavouriteAndHintsForTheEmptyRows() {
        // Signs in without opening the main screen, so the favourite is stored before My list ever
        // loads.
        HomeDriver.signIn();
        // The success callback sets this flag for the poll below; failed leaves it false, so a
        // refused add makes the ten-second wait fail.
        boolean[] added = new boolean[1];
        ((IProfileService) ARouter.getInstance().navigation(IProfileService.class)).addFavorite(1002,
                "http://127.0.0.1:18080/img/p1002.png", "http://127.0.0.1:18080/img/b1002.png", "Harbour Lights",
                1, "MOVIE", 8.0, new IStatusCallback() {
                    @Override
                    public void success() {
                        added[0] = true;
                    }

                    @Override
                    public void failed(String code, String msg) {
                    }
                });
        assertTrue(AppDriver.waitFor(() -> added[0], 10000));

        MainActivity main = HomeDriver.openMain();
        // My list is reached through the home tab bar by its title, after the main screen has
        // loaded its tabs.
        HomeDriver.openHomeTab(main, "My list");
        MyListFragment[] page = new MyListFragment[1];
        assertTrue(AppDriver.waitFor(() -> (page[0] = HomeDriver.fragment(main, MyListFragment.class)) != null
                && page[0].getView() != null && AppDriver.screenText(page[0].getView()).contains("Harbour Lights"), 15000));
        String text = AppDriver.screenText(page[0].getView());
        System.out.println("== my list ==\n" + text);
        assertTrue(text, text.contains("Favourites") && text.contains("History"));
        // This test adds no history, so the History row shows its empty hint.
        assertTrue(text, text.contains(main.getString(R.string.home_history_hint)));
    }
}
