/*
 * A mutable holder for one play descriptor, filled field by field through its setters. Every field
 * is null until its setter runs, and the getters return exactly what was stored, with no checks,
 * defaults or copying. Nothing here parses or builds the magnet text; the holder only keeps the
 * values for whoever reads them.
 */
package com.cv.media.c.proxy.proxy.mptproxy;

import okhttp3.Cookie;

/**
 * The magnet descriptor the play gateway hands out ("magnet:?{json}"): the stream URL, its
 * checks and keys, and the session cookie of the answer.
 */
public class CloudPlayMagnetDo {
    /**
     * An OkHttp Cookie, so it keeps its domain, path and expiry along with its value, unlike the
     * plain String fields.
     */
    private Cookie cookie;
    private String sha1;
    /**
     * The URL the stream is fetched from; the other values here travel alongside it.
     */
    private String playUrl;
    private String ver;
    private String pm;
    private String md5;
    private String tr;
    private String cp;
    private String rbKey;
    private String fileKey;
    private String format;
    private String v;
    private String m;
    private String s;
    private String alias;
    private String serverId;

    public Cookie getCookie() {
        return cookie;
    }

    /**
     * Stores the cookie object as given, so a later change to the shared instance also shows here.
     */
    public void setCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getRbKey() {
        return rbKey;
    }

    public void setRbKey(String rbKey) {
        this.rbKey = rbKey;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
