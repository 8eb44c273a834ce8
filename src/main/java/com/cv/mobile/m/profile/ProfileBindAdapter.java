/*
 * Static binding adapters, called by the layouts through their attribute names. A poster is loaded
 * with Glide, and byte counts and speeds are turned into readable text by one shared formatter.
 * Download states are mapped to string resources. No state is kept between calls.
 */
package com.cv.mobile.m.profile;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.cv.media.aar.R;
import com.cv.media.c.dao.enums.EnumDownloadStatus;

/**
 * Binding adapters of the profile layouts (the cache rows): poster, sizes, speed and the
 * download state.
 */
public class ProfileBindAdapter {

    /**
     * Binary units, so 1 KB is 1024 bytes; the GB product is 1073741824, which still fits in int
     * arithmetic before it is widened to long.
     */
    private static final long SIZE_GB = 1024 * 1024 * 1024;
    private static final long SIZE_MB = 1024 * 1024;
    private static final long SIZE_KB = 1024;

    @BindingAdapter("loadVerticalImage")
    public static void loadVerticalImage(ImageView view, String url) {
        // Glide shows the vertical placeholder while loading, and shows the same drawable when url
        // is null, as the fallback.
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.c_ui_ph_vertical)
                .fallback(R.drawable.c_ui_ph_vertical)
                .into(view);
    }

    @BindingAdapter("displayByteSize")
    public static void setDisplayBytesSize(TextView view, long size) {
        view.setText(formatSize(size));
    }

    @BindingAdapter("displaySpeed")
    public static void setDisplaySpeed(TextView view, long speed) {
        // Adds a per-second suffix; for example, 1572864 becomes "1.50MB/S".
        view.setText(formatSize(speed) + "/S");
    }

    @BindingAdapter("downloadStatus")
    public static void setDownloadStatus(TextView view, EnumDownloadStatus status) {
        // A null status, like any status not listed below, clears the text, so a reused view shows
        // no earlier state.
        if (status == null) {
            view.setText("");
            return;
        }
        switch (status) {
            case FINISHED:
                view.setText(R.string.profile_cache_status_finished);
                break;
            case DOWNLOADING:
                view.setText(R.string.profile_cache_status_downloading);
                break;
            case QUEUE:
                view.setText(R.string.profile_cache_status_queue);
                break;
            case PAUSE:
                view.setText(R.string.profile_cache_status_pause);
                break;
            case FAILED:
                view.setText(R.string.profile_cache_status_failed);
                break;
            default:
                view.setText("");
                break;
        }
    }

    private static String formatSize(long size) {
        // Checks the largest unit first: 1572864 is at least SIZE_MB but under SIZE_GB, so it
        // prints "1.50MB" (the decimal separator follows the default locale). KB uses integer
        // division and drops the fraction, so 1536 gives "1KB". Anything under 1024, including
        // zero and negative values, is printed as bytes.
        if (size >= SIZE_GB) {
            return String.format("%1$.2fGB", size * 1.0 / SIZE_GB);
        } else if (size >= SIZE_MB) {
            return String.format("%1$.2fMB", size * 1.0 / SIZE_MB);
        } else if (size >= SIZE_KB) {
            return size / SIZE_KB + "KB";
        }
        return size + "B";
    }
}
