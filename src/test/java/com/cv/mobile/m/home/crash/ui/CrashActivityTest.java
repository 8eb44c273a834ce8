/*
 * Two checks of the crash screen. The first launches the activity class the home module service
 * reports, with an error text in its extra. It then drives the screen's controls: showing the
 * error, copying it, the exit dialog on back, and restart, which starts the splash and finishes
 * the screen. The second throws on a worker thread and expects the handler to start that screen
 * with the error and kill the process.
 */
package com.cv.mobile.m.home.crash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.media.aar.R;
import com.cv.media.c.interfaces.service.home.IHomeModuleService;
import com.cv.mobile.m.home.splash.ui.SplashActivity;
import com.vod.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The crash screen the home module names for a crash handler: see the error, copy it, restart, leave; an uncaught error opens it. */
@RunWith(AppTestRunner.class)
public class CrashActivityTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @Test
    public void crashScreenShowsAndCopiesTheErrorRestartsAndConfirmsExit() {
        // The class is asked of the service rather than named, so the test covers the class the
        // service reports.
        Class<? extends Activity> crash = ARouter.getInstance().navigation(IHomeModuleService.class).crashActivity();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), crash)
                .putExtra("KEY_CRASH_ERROR", "java.lang.IllegalStateException: boom");
        Activity screen = AppDriver.launch(intent);
        TextView content = screen.findViewById(R.id.tvContent);

        // tvContent is checked only after tvError is tapped, which is the step that puts the error
        // text there.
        screen.findViewById(R.id.tvError).performClick();
        assertEquals("java.lang.IllegalStateException: boom", content.getText().toString());
        // Tapping the shown text copies it; the first item of the primary clip must hold the same
        // text.
        content.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("java.lang.IllegalStateException: boom", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // back asks before leaving the app
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        String text = AppDriver.screenText(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains(screen.getString(R.string.c_ui_exit_dialog_exit_hint)));
        dialog.dismiss();

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.findViewById(R.id.tvRestart).performClick();
        // Read from the activity's own shadow, because the restart is started by the crash screen
        // itself.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Restart must also finish the crash screen, not only start the splash.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUncaughtErrorOpensTheCrashScreenWithItsText() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The exception is left uncaught on this thread, so it reaches the default
        // uncaught-exception handler.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        // join returns after the thread, and so its uncaught handler, has finished, so the started
        // intent is already recorded when read.
        worker.join();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // The recorded intent is launched here by the test; the start record alone does not create
        // the screen.
        Activity screen = AppDriver.launch(next);
        assertEquals(CrashActivity.class, screen.getClass());
        screen.findViewById(R.id.tvError).performClick();
        String shown = ((TextView) screen.findViewById(R.id.tvContent)).getText().toString();
        // startsWith rather than equals, so text after the message does not fail the check.
        assertTrue(shown, shown.startsWith("java.lang.IllegalStateException: boom"));
        // The handler must also kill the app's own process; Robolectric records the kill instead
        // of stopping the test run.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
