/*
 * Drives the settings page through its switches, spinner, version label and buttons. open()
 * launches the page and runs the main looper a second ahead, so its start-up work has finished
 * before any click. Every check of kept state opens the page a second time, so values must have
 * been stored and read back, not just shown. Admin mode depends on tap timing, so that test moves
 * the Robolectric clock by set steps between clicks. The update check is verified twice: through
 * the request the server recorded and through the view model's final event and checking flag.
 */
package com.cv.mobile.m.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.mobile.m.settings.manager.SettingsPreferenceManager;
import com.cv.mobile.m.settings.viewmodel.SettingsActivityViewModel;
import com.cv.media.c.interfaces.service.ota.OtaEvent;
import com.suke.widget.SwitchButton;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The settings page: switches and spinners kept across visits, admin mode by ten taps, clear cache, check update. */
@RunWith(AppTestRunner.class)
public class SettingsActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    static Activity open() {
        Activity a = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // the page's start-up (its 500 ms settle time) is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    @Test
    public void switchesAndSpinnersKeepTheirStateAcrossVisits() {
        Activity page = open();
        // showing the system's notification state doesn't leave the page
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(((SwitchButton) page.findViewById(R.id.switch_button_notification)).isChecked());
        SwitchButton trailer = page.findViewById(R.id.switch_button_trailersound);
        SwitchButton network = page.findViewById(R.id.switch_button_network);
        SwitchButton subtitles = page.findViewById(R.id.switch_button_subtitles);
        // The trailer switch's starting state isn't fixed, so only its flip is checked on the next
        // visit.
        boolean trailerBefore = trailer.isChecked();
        assertFalse(network.isChecked());
        assertTrue(subtitles.isChecked());

        trailer.performClick();
        // playing on a mobile network needs a yes
        network.performClick();
        // Waits for the dialog the network click raised, then confirms it, which lets the switch
        // turn on.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_long).performClick();
        // turning subtitles off, answered no: they stay on
        subtitles.performClick();
        // Here the dialog must also be showing: until the subtitles dialog appears, the latest one
        // is still the dismissed network dialog.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative_long).performClick();
        // Not asserted here; the subtitles state is checked on the next visit instead.
        AppDriver.waitFor(() -> subtitles.isChecked(), 2000);
        ((Spinner) page.findViewById(R.id.resolution_spinner)).setSelection(1);
        // Lets 300 ms pass so the spinner's selection can be saved before the page is opened
        // again.
        AppDriver.waitFor(() -> false, 300);

        Activity again = open();
        // The trailer switch is expected flipped from its starting state.
        assertEquals(!trailerBefore, ((SwitchButton) again.findViewById(R.id.switch_button_trailersound)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button_network)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button_subtitles)).isChecked());
        // The stored preference is checked too, so the refused change must not have reached
        // storage.
        assertTrue(SettingsPreferenceManager.getInstance().isSubtitlesSwitch());
        assertEquals(1, ((Spinner) again.findViewById(R.id.resolution_spinner)).getSelectedItemPosition());
    }

    @Test
    public void tenQuickTapsOnTheVersionTurnOnAdminModeAndExitTurnsItOff() {
        // Moves the clock 10 s before opening, so the tap count starts with no recent taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Activity page = open();
        View version = page.findViewById(R.id.tv_version_name);
        View admin = page.findViewById(R.id.settings_administrator);
        IAccountSerivce account = ARouter.getInstance().navigation(IAccountSerivce.class);
        assertEquals(View.GONE, admin.getVisibility());
        // taps more than three seconds apart don't count
        for (int i = 0; i < 10; i++) {
            version.performClick();
            // Ten taps 400 ms apart span 9 gaps, 3.6 s from the first to the last, which is more
            // than three seconds, so admin mode stays off.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
        assertEquals(View.GONE, admin.getVisibility());
        assertFalse(account.isAdminEnable());
        // A 4 s pause so the next series starts with no taps inside the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int i = 0; i < 9; i++) {
            version.performClick();
            // 100 ms steps: nine taps run from 0 to 800 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Still off after nine taps, so it is exactly the tenth that turns admin mode on.
        assertEquals(View.GONE, admin.getVisibility());
        // The tenth tap comes 900 ms after the first of the series, within three seconds.
        version.performClick();
        // Checked right after the click without a wait, so the mode changes during the click
        // itself.
        assertEquals(View.VISIBLE, admin.getVisibility());
        assertTrue(account.isAdminEnable());
        assertEquals("you are in admin mode now!", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.btn_exit_admin).performClick();
        // Exit is checked after a wait; the account service's admin flag must drop too.
        AppDriver.waitFor(() -> admin.getVisibility() == View.GONE, 2000);
        assertEquals(View.GONE, admin.getVisibility());
        assertFalse(account.isAdminEnable());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        // A file in a subfolder of the cache dir, so clearing must remove nested content, not only
        // top-level files.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/p1.png");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[] {1, 2, 3});
        Activity page = open();
        page.findViewById(R.id.btn_clear_cache).performClick();
        String done = page.getString(R.string.settings_clear_cache_success);
        assertTrue(AppDriver.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(junk.exists());
        // The button stays visible after the cache is cleared.
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_clear_cache).getVisibility());
    }

    @Test
    public void checkUpdateAsksTheServerWhichHasNoNewerVersionThanThisOne() {
        Activity page = open();
        // the manifest's version, the same as the stand-in's newest
        assertEquals("Version 1.2.0", ((TextView) page.findViewById(R.id.tv_version_name)).getText().toString());
        // A one-second pause so requests from the page's start-up are recorded before the count is
        // taken.
        AppDriver.waitFor(() -> false, 1000);
        // Counting the recorded appVersion requests before the click means the one at index before
        // is the request the button caused.
        int before = AppDriver.server().kept("appVersion").size();
        page.findViewById(R.id.btn_update).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.server().kept("appVersion").size() > before, 10000));
        assertEquals("APK", AppDriver.server().kept("appVersion").get(before).q("updateType"));
        // versionCode 120 matches the page's Version 1.2.0; since the server's newest is the same
        // version, the answer is up to date.
        assertEquals("120", AppDriver.server().kept("appVersion").get(before).q("versionCode"));
        String upToDate = page.getString(R.string.settings_system_update_up_to_date);
        assertTrue(AppDriver.waitFor(() -> upToDate.equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A ViewModelProvider on the same activity returns the page's existing view model, so its
        // LiveData holds the state the click left behind.
        SettingsActivityViewModel vm = new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) page)
                .get(SettingsActivityViewModel.class);
        // The NULL event means no newer version was found; the checking flag must be back to false
        // after the answer.
        assertEquals(OtaEvent.Event.OTA_EVENT_CHECK_NEW_VERSION_NULL, vm.getOtaEvent().getValue().getEvent());
        assertEquals(Boolean.FALSE, vm.isCheckingUpdate().getValue());
    }
}
