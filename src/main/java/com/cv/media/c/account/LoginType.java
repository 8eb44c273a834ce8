package com.cv.media.c.account;

/**
 * How a session was signed in. The ordinal is exposed as IAccountInfo.getLoginType(), so the order
 * is fixed.
 */
public enum LoginType {
    /** By this device's id, no account typed. */
    DID_LOGIN,
    /** By email (or account name) and password. */
    EMAIL_LOGIN,
    /** By phone number (area code + number) and password. */
    PHONE_LOGIN,
    /** By a code shown on another signed-in device. */
    AUTH_CODE_LOGIN,
    /** By a third-party distributor's token (AccountLoginEvent). */
    TVELA_LOGIN
}
