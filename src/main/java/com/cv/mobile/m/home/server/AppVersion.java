/*
 * Public fields filled from the server's version answer, with no logic of its own.
 */
package com.cv.mobile.m.home.server;

/**
 * The newest published build of one update type, as the server reports it.
 */
public class AppVersion {
    public long versionCode;
    public String versionName;
    public String url;
    public String hash;
    public long size;
}
