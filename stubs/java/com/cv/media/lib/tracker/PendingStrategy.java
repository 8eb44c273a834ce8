// Stand-in for the maker's library com.cv.media.lib.tracker (not served by any registry): written from its callers.
package com.cv.media.lib.tracker;

/**
 * When a pending event is sent.
 */
public enum PendingStrategy {
    /** Kept on disk and sent when the app next starts. */
    WHEN_APP_START
}
