/*
 * Abstract RelativeLayout that the player views extend. Subclasses report state, position,
 * duration and cache text from their own video view, while the base supplies lookups that need no
 * player. getActivity unwraps the view's context to its activity. getScreenOrientation prefers the
 * orientation that activity requested and falls back to the current configuration. generateTime
 * formats millisecond times for the time labels.
 */
package com.cv.mobile.m.play.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Locale;

/**
 * Common base of the player views: a layout the subclass inflates its controller into, the state
 * queries every player answers, and the helpers they share (host activity, orientation, time text).
 */
public abstract class BaseMediaPlayer extends RelativeLayout {

    public BaseMediaPlayer(@NonNull Context context) {
        super(context);
    }

    public BaseMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseMediaPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * One of MediaVideoView.STATE_*.
     */
    public abstract int getCurrentPlayerState();

    public abstract int getCurrentPosition();

    /**
     * How much of the stream the player holds, for the loading box and the problem report.
     */
    public abstract String cacheInfo();

    public abstract long getDuration();

    /**
     * The activity that hosts this view, or null.
     */
    protected Activity getActivity() {
        Context context = getContext();
        // A view's context can be a themed or other ContextWrapper around the activity, so the
        // chain of base contexts is walked until an Activity turns up. A context that is not a
        // wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The orientation of the screen as an ActivityInfo.SCREEN_ORIENTATION_* value.
     */
    public int getScreenOrientation() {
        Activity activity = getActivity();
        if (activity != null) {
            // Only a fixed landscape or portrait request is returned as it is. Sensor, unspecified
            // and other requested values fall through to what the configuration shows now.
            int requested = activity.getRequestedOrientation();
            if (requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    || requested == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                return requested;
            }
        }
        // The configuration maps to plain landscape or portrait only, and any value other than
        // landscape counts as portrait.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * "mm:ss", or "h:mm:ss" from one hour on; a negative time gives "00:00".
     */
    public static String generateTime(long timeMs) {
        // Negative times are clamped to zero rather than printed with a minus sign.
        if (timeMs < 0) {
            timeMs = 0;
        }
        // Milliseconds are truncated, not rounded. 3725999 ms is 3725 s = 1 h 2 min 5 s, giving
        // "1:02:05", and 65000 ms gives "01:05". Hours are neither padded nor capped.
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
