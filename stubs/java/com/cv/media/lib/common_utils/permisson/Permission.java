// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.permisson;

import android.Manifest;

public class Permission {
    public static final class Group {
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}
