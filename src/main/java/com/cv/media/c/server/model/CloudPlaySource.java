/*
 * Plain holder for one cloud copy, listed under a MediaRez, with the account and resource fields
 * of that copy.
 */
package com.cv.media.c.server.model;

/**
 * One playable copy of a video on a cloud site: the account that holds it, the resource id and key, its size
 * and resolution.
 */
public class CloudPlaySource {
    private String site;
    private String acct;
    /**
     * acctKey and loginType have no setter, so only the object's creator can fill them; otherwise
     * they stay null.
     */
    private String acctKey;
    private String loginType;
    private String resId;
    private String resKey;
    /**
     * A long, so sizes beyond 2^31 - 1 fit.
     */
    private long resLength;
    private String resolution;
    /**
     * format, quality, extra and updateTS have setters but no getter in this class.
     */
    private String format;
    private String quality;
    private String resName;
    private String extra;
    /**
     * Zero until set; no default time is filled in.
     */
    private long updateTS;

    public String getSite() {
        return site;
    }

    /**
     * The setters let a caller change which copy the object names without building a new one.
     */
    public void setSite(String site) {
        this.site = site;
    }

    public String getAcct() {
        return acct;
    }

    public void setAcct(String acct) {
        this.acct = acct;
    }

    public String getAcctKey() {
        return acctKey;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getResKey() {
        return resKey;
    }

    public void setResKey(String resKey) {
        this.resKey = resKey;
    }

    public long getResLength() {
        return resLength;
    }

    public void setResLength(long resLength) {
        this.resLength = resLength;
    }

    public String getResolution() {
        return resolution;
    }

    public void setFormat(String format) {
        this.format = format;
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

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUpdateTS(long updateTS) {
        this.updateTS = updateTS;
    }
}
