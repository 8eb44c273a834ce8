/*
 * A read-only sign-in answer with no setters. DataManager stores it whole as Gson JSON and hands
 * its token, ids, expiry and activation out through its own getters, returning null or 0 when
 * there is no answer.
 */
package com.cv.media.c.account.beans;

/**
 * The session a sign-in returns: ids, token and st (session ticket) sent with later requests, the
 * service expiry time (expiredTs, ms since epoch), whether the account is activated, and the
 * token for streams, and the account's user info.
 */
public class LoginInfo {
    private long uid;
    private String token;
    private String st;
    private long accountId;
    /**
     * Kept as a long here; Session narrows it to int.
     */
    private long accountType;
    private long subAccountId;
    /**
     * DataManager uses this only when the stored user info has no expiry above 0.
     */
    private long expiredTs;
    private boolean activated;
    /**
     * Null when the answer has no stream part, so it must be checked before the token is read.
     */
    private StreamAuthInfo streamAuthInfo;
    private UserInfo userInfo;

    public long getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getSt() {
        return st;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getAccountType() {
        return accountType;
    }

    public long getSubAccountId() {
        return subAccountId;
    }

    public long getExpiredTs() {
        return expiredTs;
    }

    public boolean isActivated() {
        return activated;
    }

    public StreamAuthInfo getStreamAuthInfo() {
        return streamAuthInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Nested to match the answer's shape; it holds only the stream token.
     */
    public static class StreamAuthInfo {
        private String streamToken;

        public String getStreamToken() {
            return streamToken;
        }
    }
}
