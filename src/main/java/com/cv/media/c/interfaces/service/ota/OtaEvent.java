/*
 * Carries a single OTA notification to IOtaStatusListener.otaStatus. An Event kind says what
 * happened, and the other fields hold whatever data that kind needs: version name, version and
 * hash for checks, total, received, speed and file for downloads, and the task UUID. The
 * constructors set only event and extra. Every other field starts at its default (null or 0) until
 * a setter fills it. The class is Serializable, so any fields added later must be serializable
 * too, or marked transient.
 */
package com.cv.media.c.interfaces.service.ota;

import com.cv.media.lib.common_utils.obfuscation.KeepAll;

import java.io.File;
import java.io.Serializable;

public class OtaEvent implements Serializable, KeepAll {
    /**
     * extra and hash are public and also have setters, so code may assign them directly.
     */
    public String extra;

    // ota check event data
    private String updateVersionName;
    private long updateVersion;
    public String hash;

    private String updateType;
    /**
     * total and received together give download progress: received 512 of total 2048 is 25%. total
     * stays 0 until setTotal is called, so guard against dividing by it.
     */
    private long total; // 总大小 byte
    private long received; // 已下载 byte

    private String taskUuid;

    /**
     * Stays null when the no-arg constructor is used, until setEvent runs.
     */
    private Event event;
    private String speed;
    private File downloadFile;

    /**
     * updateType is a plain String; these constants are the named values, but setUpdateType
     * accepts any string.
     */
    public static final String UPDATE_TYPE_PM_SO_32 = "PM_SO_32";
    public static final String UPDATE_TYPE_PM_SO_64 = "PM_SO_64";
    public static final String DEF_UPDATE_TYPE_PLUGIN_APK= "PLUGIN_APK";
    public static final String UPDATE_TYPE_YOUTUBE_DEX = "YB_DEX";

    /**
     * The constants fall into three groups: task lifecycle, outcome of the new-version check, and
     * download progress and outcome.
     */
    public enum Event {
        OTA_EVENT_TASK_CREATED,
        OTA_EVENT_TASK_START,
        OTA_EVENT_TASK_STOP,
        OTA_EVENT_TASK_FINALIZE,

        OTA_EVENT_CHECK_NEW_VERSION_START,
        OTA_EVENT_CHECK_NEW_VERSION_HAVE,
        OTA_EVENT_CHECK_NEW_VERSION_NULL,
        OTA_EVENT_CHECK_NEW_VERSION_FAILED,

        OTA_EVENT_DOWNLOAD_NEW_VERSION_START,
        OTA_EVENT_DOWNLOAD_NEW_VERSION_PROGRESS,
        OTA_EVENT_DOWNLOAD_NEW_VERSION_COMPLETE,
        OTA_EVENT_DOWNLOAD_NEW_VERSION_FAILED,
        OTA_EVENT_DOWNLOAD_FILE_HAS_EXIT
    }

    public OtaEvent() {
    }

    public OtaEvent(Event event) {
        this.event = event;
    }

    /**
     * Sets only event and extra; every other field keeps its default.
     */
    public OtaEvent(Event event, String extra) {
        this.event = event;
        this.extra = extra;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public long getReceived() {
        return received;
    }

    public void setReceived(long received) {
        this.received = received;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public File getDownloadFile() {
        return downloadFile;
    }

    public void setDownloadFile(File downloadFile) {
        this.downloadFile = downloadFile;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public long getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(long updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getUpdateVersionName() {
        return updateVersionName;
    }

    public void setUpdateVersionName(String updateVersionName) {
        this.updateVersionName = updateVersionName;
    }
}
