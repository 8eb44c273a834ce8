/*
 * Holds the server's preference map of string keys to string values; the getter returns the held
 * map itself, not a copy.
 */
package com.cv.media.c.config.model;

import java.util.Map;

/**
 * Preferences the server keeps for the user (or the user's group), mirrored into local prefs.
 */
public class UserPreferencesDo {
    private Map<String, String> preferences;

    public Map<String, String> getPreferences() {
        return preferences;
    }
}
