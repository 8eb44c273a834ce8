/*
 * Carries one playback request's details in a single mutable bean: the account (uid, username,
 * password, login and user type), the site, handle, media type, size, mac, cdn, extra data and
 * resource key. Every field is set and read through plain accessors with no validation, so any
 * field may be null or zero. Only toString does more than store a value: it builds a log-friendly
 * line that hides the password.
 */
package com.cv.mobile.m.play.model;

import com.cv.mobile.m.settings.route.MediaPlayType;

public class DelegateInfo {

    private long uid;

    private String site;

    private String username;

    private String password;

    private String handle;

    /**
     * Because toString calls name() on it, this holds an enum constant and must be set before the
     * object is printed.
     */
    private MediaPlayType mediaType;

    private String loginType;

    private long size;

    private String mac;

    private String cdn;

    private String extra;

    private String userType;

    private String resKey;

    /**
     * Leaves uid and size at 0 and every reference field null.
     */
    public DelegateInfo() { }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public MediaPlayType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaPlayType mediaType) {
        this.mediaType = mediaType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setResKey(String resKey) {
        this.resKey = resKey;
    }

    public String getResKey() {
        return resKey;
    }

    /**
     * Lists every field except uid, in declaration order. The password shows as "***" when set and
     * as "null" when not, so it never appears in logs. mediaType.name() is called directly, so a
     * null mediaType makes this throw NullPointerException rather than print "null".
     */
    @Override
    public String toString() {
        return "DelegateInfo["+
                "site:"+site+
                ",username:"+ username +
                ",password:"+(password == null ? "null" : "***")+
                ",handle:"+handle+
                ",mediaType:"+mediaType.name()+
                ",loginType:"+loginType+
                ",size:"+size+
                ",mac:"+mac+
                ",cdn:"+cdn+
                ",extra:"+extra+
                ",userType:"+userType+
                ",resKey:"+resKey+
                "]";
    }
}
