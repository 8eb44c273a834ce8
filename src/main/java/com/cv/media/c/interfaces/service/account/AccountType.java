/*
 * Five login kinds, reported by account info for current and pending logins.
 */
package com.cv.media.c.interfaces.service.account;

public enum AccountType {
    DID_LOGIN,
    EMAIL_LOGIN,
    CARD_LOGIN,
    PHONE_LOGIN,
    TOKEN_LOGIN
}
