/*
 * Measures the total size in bytes of two cache directories by walking each tree and adding up
 * file lengths.
 */
package com.cv.media.c.tracking;

import android.util.Log;

import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.common_utils.utils.storage.DirectoryUtils;

import java.io.File;

public class PackageSizeUtils {


    /**
     * 取媒体文件体积
     */
    public static long getAppSize() {
        // Each directory is measured separately, and a missing one counts as 0.
        long pmSize = getFileSize(new File(DirectoryUtils.getPMCacheDir(ContextProvider.getContext())));
        long cdnSize = getFileSize(new File(DirectoryUtils.getPMCDNCacheDir(ContextProvider.getContext())));
        Log.d("mediaSize = "," pm : " + pmSize + " cdn : " + cdnSize);
        return pmSize + cdnSize;
    }

    private static long getFileSize(File file) {
        long size = 0L;
        try {
            if (file != null && file.exists()) {
                // listFiles returns null for a plain file or an unreadable directory, so the loop
                // throws. The catch then returns 0 for this call only, and a parent directory
                // keeps its other children's sizes.
                File[] files = file.listFiles();
                for (File it : files) {
                    if (it.isDirectory()) {
                        size += getFileSize(it);
                    } else {
                        size += it.length();
                    }
                }
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
