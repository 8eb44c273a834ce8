/*
 * Routed service at "/account/s_base" that exposes the account module to other modules through
 * IAccountSerivce. Login, logout, cancel and all listener calls go straight to the MaccountManager
 * singleton, so every caller shares its listener lists and login generation. The admin flag is
 * kept in CommonPreference, and account state is read through a new MaccountInfo on each call.
 */
package com.cv.mobile.m.account.route;

import android.content.Context;
import android.view.View;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.interfaces.service.account.IAccountInfo;
import com.cv.media.c.interfaces.service.account.IAccountSerivce;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.cv.mobile.m.account.data.MaccountManager;
import com.vod.android.arouter.facade.annotation.Route;

import io.reactivex.functions.Consumer;

/**
 * The account module's service for the other modules: account state (MaccountInfo), sign-in,
 * logout, the admin flag and the account listeners. The work is done by MaccountManager.
 */
@Route(path = "/account/s_base")
public class AccountService implements IAccountSerivce {
    /**
     * Preference key of the admin flag.
     */
    private static final String KEY_ADMIN_ENABLE = "account_admin_enable";

    @Override
    public void init(Context context) {
    }

    @Override
    public IAccountInfo getAccountInfo() {
        // A new instance on every call.
        return new MaccountInfo();
    }

    /**
     * Signs in again with the remembered login request; the values passed are those the session
     * already holds, so they are not sent again.
     */
    @Override
    public void loginSilent(String token, String st, String loginMethod, String email, String deviceid,
                            long vendorId, IAccountCallback callback) {
        // Only the callback is forwarded; every other argument is ignored.
        MaccountManager.getInstance().loginSilently(callback);
    }

    /**
     * loginMethod is a LoginType name: EMAIL_LOGIN (account = email or account name) or
     * PHONE_LOGIN (account = area code + number, areaId = the chosen area).
     */
    @Override
    public void loginAccount(String loginMethod, String account, String password, String areaId,
                             IAccountCallback callback) {
        // LoginType.valueOf throws IllegalArgumentException for a name that matches no constant,
        // and NullPointerException for null, before any request is made.
        MaccountManager.getInstance().loginAccount(LoginType.valueOf(loginMethod), account, password,
                areaId, callback);
    }

    @Override
    public void setAdminEnable(boolean isAdminEnable) {
        CommonPreference.getInstance().putBoolean(KEY_ADMIN_ENABLE, isAdminEnable);
    }

    @Override
    public boolean isAdminEnable() {
        // Returns false when the flag was never set.
        return CommonPreference.getInstance().getBoolean(KEY_ADMIN_ENABLE, false);
    }

    @Override
    public void addLoginSuccessListener(IAccountCallback listener) {
        MaccountManager.getInstance().addLoginSuccessListener(listener);
    }

    @Override
    public void addLogoutSuccessListener(IAccountCallback listener) {
        MaccountManager.getInstance().addLogoutSuccessListener(listener);
    }

    @Override
    public void removeLoginSuccessListener(IAccountCallback listener) {
        MaccountManager.getInstance().removeLoginSuccessListener(listener);
    }

    @Override
    public void removeLogoutSuccessListener(IAccountCallback listener) {
        MaccountManager.getInstance().removeLogoutSuccessListener(listener);
    }

    @Override
    public void addSubAccountSwitchListener(Consumer<Long> consumer) {
        MaccountManager.getInstance().addSubAccountSwitchListener(consumer);
    }

    @Override
    public void removeSubAccountSwitchListener(Consumer<Long> consumer) {
        MaccountManager.getInstance().removeSubAccountSwitchListener(consumer);
    }

    /**
     * Binding is never asked for (MaccountInfo.needBinding() is false), so there is nothing to
     * mark.
     */
    @Override
    public void hasShowBinding() {
    }

    /**
     * The account module has no login-status overlay for the home page.
     */
    @Override
    public View obtainLoginStatusView(Context context) {
        // Always returns null, so callers must handle a missing view.
        return null;
    }

    @Override
    public void logout() {
        // With a null callback the caller gets no answer, but the logout listeners and application
        // consumers are still told.
        MaccountManager.getInstance().logout(null);
    }

    @Override
    public void registerVodTokenExpiredListener(Consumer<Boolean> consumer) {
        MaccountManager.getInstance().registerVodTokenExpiredListener(consumer);
    }

    @Override
    public void loginCancel() {
        // Later answers to earlier logins are then dropped.
        MaccountManager.getInstance().loginCancel();
    }

    @Override
    public void notifyTokenExpired() {
        MaccountManager.getInstance().notifyTokenExpired();
    }

    @Override
    public void registerVodApplicationListener(Consumer<Boolean> consumer) {
        MaccountManager.getInstance().registerVodApplicationListener(consumer);
    }
}
