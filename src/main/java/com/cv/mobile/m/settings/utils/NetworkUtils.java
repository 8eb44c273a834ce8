/*
 * Tells whether the active connection is cellular by asking ConnectivityManager for the active
 * Network and then that network's capabilities.
 */
package com.cv.mobile.m.settings.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network checks of the settings pages.
 */
public class NetworkUtils {

    /**
     * True when the active network is a mobile (cellular) one; false on Wi-Fi, Ethernet or offline.
     */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Each step can yield null: no connectivity service, no active network, or no capabilities
        // for a network that just went away. Every null ends in false.
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
