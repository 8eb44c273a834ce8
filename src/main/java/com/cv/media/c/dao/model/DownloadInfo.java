/*
 * Mutable record of one download, with public fields and getters and setters that read and write
 * them directly. DownloadInfoDao stores every field except downloadSpeed as a column of
 * download_info and rebuilds objects from those columns, so downloadSpeed lives only in memory.
 * status is held as the enum and saved by its name.
 */
package com.cv.media.c.dao.model;

import com.cv.media.c.dao.enums.EnumDownloadStatus;

/**
 * One offline-cache download: the video it belongs to, the cloud source it is fetched from and
 * its progress.
 */
public class DownloadInfo {
    /** Unique id of the download: albumId_season_episode. */
    public String id;
    /**
     * Nothing here builds id from albumId, season and episode, and the setters change each one
     * alone, so keep id in step when any of them changes.
     */
    public long albumId;
    public String ttid;
    public int season;
    public int episode;
    public String title;
    public String picUrl;
    public String videoType;
    public String resolution;
    public String language;
    public double rating;
    public String format;
    public String decodeKey;
    public String resourceId;
    public String site;
    public String acct;
    public String quality;
    public String resName;
    public String extra;
    public long fileTimestamp;
    /** Total bytes of the file, 0 while unknown. */
    public long fileSize;
    /**
     * Bytes written so far; stored in downloaded_size and not kept in step with downloadProgress
     * or fileSize by this class.
     */
    public long downloadedSize;
    /** Where the file is (being) written in app storage. */
    public String filePath;
    /**
     * A null status is saved as NULL and loaded back as QUEUE, so null does not survive a save and
     * reload.
     */
    public EnumDownloadStatus status;
    /** Percent done, 0..100. */
    public int downloadProgress;
    /** Bytes per second while downloading, 0 otherwise. */
    public long downloadSpeed;
    /**
     * Sort key of DownloadInfoDao.getAll, earliest first; saving again with a new value moves the
     * row in that order.
     */
    public long createTime;

    /**
     * The accessors below read and write the public fields with no checks, so field access and
     * setter calls are interchangeable.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getTtid() {
        return ttid;
    }

    public void setTtid(String ttid) {
        this.ttid = ttid;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getDecodeKey() {
        return decodeKey;
    }

    public void setDecodeKey(String decodeKey) {
        this.decodeKey = decodeKey;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getAcct() {
        return acct;
    }

    public void setAcct(String acct) {
        this.acct = acct;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getFileTimestamp() {
        return fileTimestamp;
    }

    public void setFileTimestamp(long fileTimestamp) {
        this.fileTimestamp = fileTimestamp;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * 0 means the size is still unknown, so code that divides by this size must check for 0 first.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public EnumDownloadStatus getStatus() {
        return status;
    }

    /**
     * Null is accepted here but turns into QUEUE after a save and reload.
     */
    public void setStatus(EnumDownloadStatus status) {
        this.status = status;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    /**
     * No range check is made; callers must keep the value within 0..100 themselves.
     */
    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * Not persisted; the value is lost once the object is reloaded from the database.
     */
    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
