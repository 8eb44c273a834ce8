// Stand-in for the maker's library com.cv.media.lib.tracker (not served by any registry): written from its callers.
package com.cv.media.lib.tracker;

/**
 * Base of the analytics event interfaces handed to TrackingService.get.
 */
public interface Tracking {
    /**
     * An enum argument that reports getValue() instead of its text.
     */
    interface TrackEnum {
        Object getValue();
    }
}
