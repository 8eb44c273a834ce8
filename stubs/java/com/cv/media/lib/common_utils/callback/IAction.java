// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.callback;

/**
 * Supplies a value.
 */
public interface IAction<T> {
    T get();
}
