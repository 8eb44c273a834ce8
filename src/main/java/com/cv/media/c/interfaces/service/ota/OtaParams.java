/*
 * Holds the parameters for IOtaService.addTask. The constructor requires did and updateType. Every
 * other field has a default, and a setter can override it before the task is added. The fields are
 * package-private, so code in this package can read them directly as well as through the getters.
 */
package com.cv.media.c.interfaces.service.ota;

import java.io.File;

public class OtaParams {
    /* -----任务相关参数----- */
    String did;
    String updateType;
    // 默认版本号 0
    int version;
    // 下载下来的文件放在哪里，默认设置 null
    File destFolder;
    // 下载的文件会放到目标文件夹里面，需要命名 null
    String fileName;
    // 任务延迟执行时间 0
    long delay;

    /* -----任务设置相关----- */
    // 检测周期，单位毫秒
    long intervalMillis;
    // 检测到有新的版本的时候自动开始下载，默认是 true
    boolean autoDownload = true;
    // 立即开始执行 默认是 0
    int immediate = 0;
    // 检查回合，默认是 true
    boolean checkRound = true;

    /**
     * Sets only did and updateType. version, delay and intervalMillis start at 0, destFolder and
     * fileName at null, autoDownload and checkRound at true, and immediate at 0.
     */
    public OtaParams(String did, String updateType) {
        this.did = did;
        this.updateType = updateType;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    /**
     * Milliseconds between checks. It is 0 unless set here, because the field has no initializer.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public File getDestFolder() {
        return destFolder;
    }

    public void setDestFolder(File destFolder) {
        this.destFolder = destFolder;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public int getImmediate() {
        return immediate;
    }

    /**
     * immediate is an int, not a boolean; its default of 0 comes from the field initializer.
     */
    public void setImmediate(int immediate) {
        this.immediate = immediate;
    }

    public boolean isCheckRound() {
        return checkRound;
    }

    public void setCheckRound(boolean checkRound) {
        this.checkRound = checkRound;
    }
}
