/*
 * Immutable holder of the five strings a distributor sign-in needs, all set once in the
 * constructor and exposed read-only. Nothing is checked here, so any of them may be null or empty.
 */
package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * A sign-in with a third-party distributor's token (LoginType.TVELA_LOGIN).
 */
public class AccountLoginEvent extends BaseEvent {
    private final String token;
    private final String accountId;
    private final String loginId;
    private final String mac;
    private final String distributorId;

    /**
     * All five parameters are Strings, so swapping two of them still compiles; keep the argument
     * order exact.
     */
    public AccountLoginEvent(String token, String accountId, String loginId, String mac, String distributorId) {
        this.token = token;
        this.accountId = accountId;
        this.loginId = loginId;
        this.mac = mac;
        this.distributorId = distributorId;
    }

    public String getToken() {
        return token;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMac() {
        return mac;
    }

    public String getDistributorId() {
        return distributorId;
    }
}
