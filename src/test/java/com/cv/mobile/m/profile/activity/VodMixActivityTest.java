/*
 * Exercises the profile list page (VodMixActivity) for favourites, watch list, history and
 * watched. Entries are added through the IProfileService that ARouter returns, and each change is
 * waited on through its callback. The page is then launched with a list id and read back as
 * on-screen text. Deletions are made on the page (a long press, or the app bar's delete-all, both
 * confirmed in a dialog) or through the service. Each deletion is checked by opening the list
 * again, so the server's copy is seen, not only the open page's. The history test puts one album
 * in at 50 % and then 96 % of its duration and expects it to move from history to watched.
 */
package com.cv.mobile.m.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.mobile.c.ui.list.VerticalListView;
import com.cv.mobile.m.account.Accounts;
import com.vod.android.arouter.launcher.ARouter;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile lists (VodMixActivity) with what the app added through IProfileService, kept by the stand-in. */
@RunWith(AppTestRunner.class)
public class VodMixActivityTest {
    /**
     * List ids sent as the PROFILE_TYPE extra; open() picks the list to show by them.
     */
    static final long HISTORY = 9999990L, FAVORITES = 9999991L, WATCHLIST = 9999992L, WATCHED = 9999994L;

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Before
    public void signIn() {
        // Each test signs in first, and fails at once if the sign-in is refused.
        assertTrue(Accounts.signIn());
    }

    static IProfileService profile() {
        // Looked up through ARouter on every call rather than kept in a field.
        return ARouter.getInstance().navigation(IProfileService.class);
    }

    static Activity open(long listId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodMixActivity.class);
        intent.putExtra(VodMixActivity.PROFILE_TYPE, listId);
        Activity list = AppDriver.launch(intent);
        // the list has arrived once its loading stopped and it shows rows or the empty view
        AppDriver.waitFor(() -> rows(list) != null && (rows(list).getChildCount() > 0
                || list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE), 10000);
        // The result of the wait isn't asserted here: a list that never loads is caught by the
        // callers' own assertions on the screen text.
        return list;
    }

    static RecyclerView rows(Activity a) {
        // The first RecyclerView under the decor view; open() checks it for null, since the page
        // may not have inflated its list yet.
        return AppDriver.first(a.getWindow().getDecorView(), RecyclerView.class);
    }

    static void add(boolean favourite, long id, String title) {
        call(cb -> {
            // The arguments other than id and title are the same for every entry, so the lists
            // differ only by id and title.
            if (favourite) profile().addFavorite(id, "", "", title, 1, "MOVIE", 7.5, cb);
            else profile().addWatchList(id, "", "", title, 1, "MOVIE", 7.5, cb);
        });
    }

    /** Sends a change of the lists as another page would, and waits for the stand-in's answer. */
    static void call(Consumer<IStatusCallback> request) {
        // A one-element Boolean array so the anonymous callback can write to it; null means no
        // answer yet, which is what the wait below polls for.
        Boolean[] ok = new Boolean[1];
        IStatusCallback cb = new IStatusCallback() {
            @Override
            public void success() {
                ok[0] = true;
            }

            @Override
            public void failed(String code, String msg) {
                ok[0] = false;
            }
        };
        // The request is sent first, then the wait; an answer from another thread is seen through
        // the array that waitFor polls.
        request.accept(cb);
        // Two assertions: this one fails when there is no answer within 10 s, the next one when
        // the answer was failed().
        assertTrue(AppDriver.waitFor(() -> ok[0] != null, 10000));
        assertTrue(ok[0]);
    }

    static void confirm() {
        // Waits for a dialog that is showing, not just any latest one, since ShadowDialog keeps
        // the last dialog even after it is dismissed.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks the positive button; callers then wait for the effect, because the work behind
        // the click can finish later.
        dialog.findViewById(R.id.btn_positive_long).performClick();
    }

    @Test
    public void favouritesShowWhatTheAppAddedAndALongPressDeletesOne() {
        // Added in this order, so Harbour Lights is the newest and heads the list as row 0.
        add(true, 1001, "The Long Road");
        add(true, 1002, "Harbour Lights");
        Activity list = open(FAVORITES);
        String screen = AppDriver.screenText(list);
        assertTrue(screen, screen.contains(list.getString(R.string.profile_favorite)));
        assertTrue(screen, screen.contains("The Long Road") && screen.contains("Harbour Lights"));

        // the newest first: long press "Harbour Lights" and confirm
        rows(list).getChildAt(0).performLongClick();
        confirm();
        // Polls the screen text until the deleted title is gone, for at most 10 s.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.screenText(list).contains("Harbour Lights"), 10000));
        // the server forgot it too: the list opened again has only the other one
        Activity again = open(FAVORITES);
        String shown = AppDriver.screenText(again);
        assertTrue(shown, shown.contains("The Long Road") && !shown.contains("Harbour Lights"));
        // the last one taken off on another page: a pull to refresh empties the list
        call(cb -> profile().removeFavorite(1001, cb));
        // onRefresh is called directly instead of a pull gesture; it must reload the list and end
        // with the empty view.
        AppDriver.first(again.getWindow().getDecorView(), VerticalListView.class).onRefresh();
        assertTrue(AppDriver.waitFor(() -> again.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
                && !AppDriver.screenText(again).contains("The Long Road"), 10000));
    }

    @Test
    public void deleteAllEmptiesTheWatchList() {
        add(false, 1001, "The Long Road");
        add(false, 1003, "Paper Boats");
        Activity list = open(WATCHLIST);
        assertTrue(AppDriver.screenText(list).contains("Paper Boats"));
        // The app bar's right button deletes the whole list after the confirm dialog.
        list.findViewById(R.id.c_ui_appbar_ib_right_btn1).performClick();
        confirm();
        assertTrue(AppDriver.waitFor(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 10000));
        Activity again = open(WATCHLIST);
        // Asserted at once without a wait, because open() has already waited for either rows or
        // the empty view.
        assertEquals(View.VISIBLE, again.findViewById(R.id.empty_view).getVisibility());
        assertFalse(AppDriver.screenText(again).contains("Paper Boats"));
    }

    /** Adds a history entry; the local query queued after it answers once the add (and its upload) is done. */
    static void addHistory(ProfileAlbum album) {
        profile().addHistory(album);
        // A one-element array so the anonymous callback can set it; only onProfileAlbum marks
        // done, so a failed() answer leaves the wait to time out.
        boolean[] done = new boolean[1];
        profile().queryHistory(album.getMetaId(), new com.cv.media.c.profile.database.IProfileLocalDataCallback() {
            @Override
            public void onProfileAlbum(ProfileAlbum found) {
                done[0] = true;
            }

            @Override
            public void onProfileAlbumList(java.util.List list) {
            }

            @Override
            public void failed(String code, String msg) {
            }
        });
        assertTrue(AppDriver.waitFor(() -> done[0], 10000));
    }

    @Test
    public void aPositionPast95PercentMovesTheVideoFromHistoryToWatched() {
        ProfileAlbum album = new ProfileAlbum();
        album.setMetaId(1002);
        album.setTitle("Harbour Lights");
        album.setVideoType("MOVIE");
        // A position of 3000_000 against a duration of 6000_000 is half watched, so the entry
        // stays in history.
        album.setDuration(6000_000);
        album.setCollectionTime(3000_000);
        addHistory(album);
        // Each open() launches a fresh page, so both lists are read after the add has reached the
        // local store.
        assertTrue(AppDriver.screenText(open(HISTORY)).contains("Harbour Lights"));
        assertFalse(AppDriver.screenText(open(WATCHED)).contains("Harbour Lights"));

        album.setCollectionTime(5760_000); // 96 %
        // The same album is added again with the later position: 5760_000 / 6000_000 = 0.96, past
        // the 95 % line, so the entry must leave history and appear in watched.
        addHistory(album);
        assertTrue(AppDriver.screenText(open(WATCHED)).contains("Harbour Lights"));
        assertFalse(AppDriver.screenText(open(HISTORY)).contains("Harbour Lights"));
    }
}
