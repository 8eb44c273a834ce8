/*
 * A mutable request that the sign-in code fills field by field through setters. DataManager stores
 * it as Gson JSON after each sign-in and again after logout. Which fields matter depends on
 * loginType; the unused ones stay null, and Gson leaves null fields out of the stored JSON.
 */
package com.cv.media.c.account.beans;

import com.cv.media.c.account.LoginType;

/**
 * What a sign-in sends; the last one is remembered so the app can sign in again silently.
 * EMAIL_LOGIN / PHONE_LOGIN use account + password (+ areaId for phone), DID_LOGIN uses mac,
 * TVELA_LOGIN uses the quick* fields of a third-party distributor.
 */
public class LoginRequest {
    /**
     * On success it becomes the session's login type, and after logout DataManager checks it to
     * decide whether the request is kept or forgotten.
     */
    private LoginType loginType;
    private String areaId;
    private String account;
    /**
     * DataManager nulls this on logout for email and phone logins, so a stored request may hold an
     * account with no password.
     */
    private String password;
    /**
     * DataManager's getMac returns this field, and it reads null after logging out of a device
     * login, since that request is then forgotten.
     */
    private String mac;
    private String quickToken;
    private String quickAccountId;
    private String quickLoginId;
    private String quickMac;
    private String quickDistributorId;

    /**
     * Lets a request be created empty and then filled through the setters.
     */
    public LoginRequest() {
    }

    /**
     * Sets only the type, and every other field stays null until its setter is called.
     */
    public LoginRequest(LoginType loginType) {
        this.loginType = loginType;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getQuickToken() {
        return quickToken;
    }

    public void setQuickToken(String quickToken) {
        this.quickToken = quickToken;
    }

    public String getQuickAccountId() {
        return quickAccountId;
    }

    public void setQuickAccountId(String quickAccountId) {
        this.quickAccountId = quickAccountId;
    }

    public String getQuickLoginId() {
        return quickLoginId;
    }

    public void setQuickLoginId(String quickLoginId) {
        this.quickLoginId = quickLoginId;
    }

    public String getQuickMac() {
        return quickMac;
    }

    public void setQuickMac(String quickMac) {
        this.quickMac = quickMac;
    }

    public String getQuickDistributorId() {
        return quickDistributorId;
    }

    public void setQuickDistributorId(String quickDistributorId) {
        this.quickDistributorId = quickDistributorId;
    }
}
