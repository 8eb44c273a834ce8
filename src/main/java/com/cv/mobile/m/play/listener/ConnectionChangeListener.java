/*
 * Callbacks for a change of network type, reported as one ConnectionType value, and for a change
 * of locale.
 */
package com.cv.mobile.m.play.listener;

public interface ConnectionChangeListener {
    enum ConnectionType {
        WIFI,
        MOBILE,
        ETHERNET,
        NONE,
        UNKNOWN;
    }

    void onConnectionChanage(ConnectionType connectionType);

    void onLocaleChange();
}
