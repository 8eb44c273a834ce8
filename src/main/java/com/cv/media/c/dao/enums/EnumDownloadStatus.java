/*
 * Persisted by name in download_info, so renaming a constant breaks the reading of stored rows.
 */
package com.cv.media.c.dao.enums;

/**
 * State of one offline-cache download.
 */
public enum EnumDownloadStatus {
    QUEUE,
    DOWNLOADING,
    PAUSE,
    FINISHED,
    FAILED
}
