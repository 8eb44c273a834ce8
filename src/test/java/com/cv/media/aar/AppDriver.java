/*
 * Drives the app under Robolectric the way a user would. It starts activities through
 * ActivityControllers, follows the intents the app fires, and waits while the main looper and
 * background threads run. It then reads back visible texts or draws the window to a PNG. launch
 * records each controller against its activity, so turn can later reconfigure that same activity;
 * pages not started through launch have no controller. server() turns the StandInServer's checked
 * IOException into an unchecked failure, so test setup can call it plainly.
 */
package com.cv.media.aar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs the app as a person would under Robolectric: the stand-in server, the launcher, the pages it opens. */
public final class AppDriver {
    /**
     * Maps each launched activity to the controller that created it. Weak keys let finished
     * activities be collected without explicit removal.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private AppDriver() {
    }

    public static StandInServer server() {
        try {
            return StandInServer.get();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        // Alternates 20 ms of main-looper time with 20 ms of real sleep, so each round costs about
        // 40 ms; a 1500 ms timeout gives roughly 37 checks. Called with a condition that is always
        // false, it serves as a pause that still lets queued work run.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // the main looper's clock moves with the time waited, so delayed posts run as on a device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is tested after idling, so work posted just before the call gets a
            // chance to run before the first check.
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reporting the condition as unmet.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Turns the device under a page that launch started, as the system would: it recreates the page or tells it,
     * as its manifest entry says. Returns the page shown after the turn.
     */
    public static Activity turn(Activity page, String qualifiers) {
        // The qualifiers are set before the change, so the recreated or notified page sees the new
        // configuration. The page must have come from launch, or the map holds no controller for
        // it.
        RuntimeEnvironment.setQualifiers(qualifiers);
        return CONTROLLERS.get(page).configurationChange().get();
    }

    public static Activity launch(Intent intent) {
        try {
            // Loads the class named in the intent's component, so the intent must be explicit.
            // setup() drives the activity through create, start and resume before it is returned.
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher activity of the manifest, started as the system would, the user granting the storage permission it asks. */
    public static Activity launchApp() {
        // Grants both storage permissions up front, so the launcher's permission request is
        // already satisfied and the start flow is not held at a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(launcher);
    }

    /** Waits for the app to start its next page and starts it. */
    public static Activity followNext(long timeoutMs) {
        // The one-element array lets the lambda keep the intent it found. If the wait times out,
        // next[0] stays null, and null is returned instead of launching.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0] == null ? null : launch(next[0]);
    }

    /** The texts a person sees on the screen, one per line. */
    public static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    public static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Skips GONE and INVISIBLE views along with their whole subtree, so children of a hidden
        // parent are never read.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is exactly {@code text}, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the whole text, so a label that merely contains the text does not
        // match. The first match in depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The first view of that type at or under {@code v}, depth first, or null. */
    public static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window that has not been laid out reports size 0; 480 by 800 is used then, so
        // createBitmap gets positive dimensions.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target folder if needed. PNG is lossless, so the quality argument of 100 has
        // no effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
