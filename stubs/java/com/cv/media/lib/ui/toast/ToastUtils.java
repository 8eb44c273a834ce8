// Stand-in for the maker's library com.cv.media.lib.ui (not served by any registry): written from its callers.
package com.cv.media.lib.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toasts from any thread (shown on the main thread).
 */
public class ToastUtils {

    public static void showToast(Context context, String message) {
        runOnMain(() -> Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    /**
     * A toast with an icon before the text.
     */
    public static void showToast(Context context, String message, int iconRes) {
        runOnMain(() -> {
            Context app = context.getApplicationContext();
            int pad = Math.round(12 * app.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(app);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(pad, pad / 2, pad, pad / 2);
            layout.setBackgroundColor(0xCC000000);
            ImageView icon = new ImageView(app);
            icon.setImageResource(iconRes);
            layout.addView(icon);
            TextView text = new TextView(app);
            text.setTextColor(0xFFFFFFFF);
            text.setPadding(pad / 2, 0, 0, 0);
            text.setText(message);
            layout.addView(text);
            Toast toast = new Toast(app);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
