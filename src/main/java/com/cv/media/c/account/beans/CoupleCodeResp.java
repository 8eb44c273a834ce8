/*
 * A read-only answer with no setters or constructor arguments, so its fields can only be filled by
 * reflection, as a JSON reader does.
 */
package com.cv.media.c.account.beans;

/**
 * The account's share code with its explanation text in one language.
 */
public class CoupleCodeResp {
    private String language;
    private String shareCode;
    private String content;

    public String getLanguage() {
        return language;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getContent() {
        return content;
    }
}
