/*
 * Wraps one DownloadInfo as a row for a data-bound cache list. Fields the layout watches are
 * ObservableFields, so a later set() on them redraws the row; the plain fields hold values that
 * stay fixed for the row's life.
 */
package com.cv.media.c.profile.bean;

import androidx.databinding.ObservableField;

import com.cv.media.c.dao.enums.EnumDownloadStatus;
import com.cv.media.c.dao.model.DownloadInfo;

/**
 * One row of the offline cache list; the observable fields follow the download's progress.
 */
public class CacheItemInfo {
    public String downloadId;
    public ObservableField<Long> videoId = new ObservableField<>();
    public int season;
    public int episode;
    public String title;
    public ObservableField<String> pic = new ObservableField<>();
    public ObservableField<Long> videoSize = new ObservableField<>();
    public ObservableField<EnumDownloadStatus> cacheStatus = new ObservableField<>();
    public ObservableField<String> downloadProgress = new ObservableField<>();
    public ObservableField<Long> downloadSpeed = new ObservableField<>();

    /**
     * Copies a single snapshot of info, which must not be null. Later changes to the DownloadInfo
     * do not show until someone calls set() on these fields.
     */
    public CacheItemInfo(DownloadInfo info) {
        downloadId = info.id;
        videoId.set(info.albumId);
        season = info.season;
        episode = info.episode;
        title = info.title;
        pic.set(info.picUrl);
        videoSize.set(info.fileSize);
        cacheStatus.set(info.status);
        // The progress is stored as display text, so a progress of 42 shows as "42 %".
        downloadProgress.set(info.downloadProgress + " %");
        downloadSpeed.set(info.downloadSpeed);
    }
}
