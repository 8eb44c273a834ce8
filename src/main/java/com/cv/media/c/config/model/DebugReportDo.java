/*
 * Mutable record of one debug report: a user id, a command id, a millisecond timestamp kept as
 * text, and the report content.
 */
package com.cv.media.c.config.model;

public class DebugReportDo {
    /**
     * Boxed and without an initializer, so it is null until set, while the string fields start
     * empty.
     */
    private Long uid;
    private String cmdId = "";
    private String timestampMS = "";
    private String content = "";

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getCmdId() {
        return cmdId;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public String getTimestampMS() {
        return timestampMS;
    }

    public void setTimestampMS(String timestampMS) {
        this.timestampMS = timestampMS;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
