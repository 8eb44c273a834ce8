/*
 * Single-method listener that gets a DownloadInfo for each reported cache update.
 */
package com.cv.media.c.interfaces.service.play;

import com.cv.media.c.dao.model.DownloadInfo;

public interface UpdateCacheListener {
    void onUpdate(DownloadInfo info);
}
