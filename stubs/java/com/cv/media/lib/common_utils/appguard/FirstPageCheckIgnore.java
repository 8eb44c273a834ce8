// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.appguard;

/**
 * Marks an activity that may be the first page of the app (it need not start from the splash).
 */
public interface FirstPageCheckIgnore {
}
