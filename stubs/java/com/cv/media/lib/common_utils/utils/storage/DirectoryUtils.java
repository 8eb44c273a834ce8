// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils.storage;

import android.content.Context;

import java.io.File;

/**
 * Directories under the app's cache dir; each returned path exists and ends with a separator.
 */
public class DirectoryUtils {

    private static String dir(File base, String name) {
        File f = name == null ? base : new File(base, name);
        f.mkdirs();
        return f.getAbsolutePath() + File.separator;
    }

    public static String getCacheDir(Context context) {
        return dir(context.getCacheDir(), null);
    }

    public static String getPMCacheDir(Context context) {
        return dir(context.getCacheDir(), "pm");
    }

    public static String getPMCDNCacheDir(Context context) {
        return dir(context.getCacheDir(), "pm_cdn");
    }
}
