/*
 * Empties the internal and external cache folders for the settings page's clear-cache action. Each
 * folder is walked depth first, and children are deleted before their parent. The result is the
 * AND of every single delete, so one file that stays makes the whole call report false, while
 * everything else is still removed.
 */
package com.cv.mobile.m.settings.manager;

import android.content.Context;

import java.io.File;

/**
 * "Clear cache" of the settings page: empties the app's cache folders (internal and external).
 * Offline downloads are not kept there, so they stay.
 */
public class CacheDataManager {

    /**
     * Deletes everything under the cache folders; true when all of it could be deleted.
     */
    public static boolean clearAllCache(Context context) {
        boolean ok = deleteChildren(context.getCacheDir());
        // &= rather than && means the external folder is still cleared when the internal one
        // failed.
        ok &= deleteChildren(context.getExternalCacheDir());
        return ok;
    }

    /**
     * A null or non-directory folder counts as cleared. This covers getExternalCacheDir()
     * returning null when no shared storage is available.
     */
    private static boolean deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        // listFiles() gives null when the folder can't be read; the folder is then left as it is.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= delete(child);
            }
        }
        return ok;
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            deleteChildren(file);
        }
        // A directory's delete() only succeeds once it is empty, so a child that could not be
        // removed makes this false too.
        return file.delete();
    }
}
