// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils.storage;

import com.cv.media.lib.common_utils.provider.ContextProvider;

public class StorageUtils {
    /**
     * Free space, in MB, of the volume holding the app's files.
     */
    public static long getFreeSpace() {
        return ContextProvider.getContext().getFilesDir().getUsableSpace() / (1024 * 1024);
    }
}
