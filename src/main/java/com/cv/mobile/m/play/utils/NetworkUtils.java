/*
 * Answers from the ConnectivityManager's active network whether the device is connected over
 * cellular; when no network is active or the service is missing, the answer is false.
 */
package com.cv.mobile.m.play.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Questions about the current network connection.
 */
public class NetworkUtils {

    /**
     * True when the active connection is a mobile (cellular) one.
     */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager is treated like having no active network, so isMobileNetwork returns
        // false instead of throwing.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
