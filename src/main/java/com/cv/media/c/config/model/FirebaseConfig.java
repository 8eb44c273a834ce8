/*
 * Holds a boolean switch and two lists of event and key names in blacklist fields, with plain
 * getters and setters.
 */
package com.cv.media.c.config.model;

import java.util.List;

public class FirebaseConfig {
    /**
     * Starts false until set.
     */
    private boolean firebaseSwitch;

    /**
     * Both lists have no initializer, so they are null until set and callers must check before
     * iterating.
     */
    private List<String> blacklist_event;

    private List<String> blacklist_key;

    public boolean isFirebaseSwitch() {
        return firebaseSwitch;
    }

    public void setFirebaseSwitch(boolean firebaseSwitch) {
        this.firebaseSwitch = firebaseSwitch;
    }

    public List<String> getBlacklist_event() {
        return blacklist_event;
    }

    public void setBlacklist_event(List<String> blacklist_event) {
        this.blacklist_event = blacklist_event;
    }

    public List<String> getBlacklist_key() {
        return blacklist_key;
    }

    public void setBlacklist_key(List<String> blacklist_key) {
        this.blacklist_key = blacklist_key;
    }
}
