/*
 * A quick reachability check through ConnectivityManager, using the application context from
 * ContextProvider.
 */
package com.cv.media.c.proxy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cv.media.lib.common_utils.provider.ContextProvider;

public class NetworkUtil {

    /**
     * True when the active network is connected (or connecting).
     */
    public static boolean isConnectingToInternet() {
        Context context = ContextProvider.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Android returns null when there is no default network, which counts here as not
        // connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
