// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.appinit;

/**
 * A start-up task run by Initialization.
 */
public interface ITask {
    void run() throws Exception;
}
