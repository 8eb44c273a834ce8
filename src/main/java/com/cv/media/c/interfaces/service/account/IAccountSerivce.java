/*
 * Account service contract: login calls that report through IAccountCallback, an admin flag,
 * listeners for login, logout, sub-account switches and token events, plus logout and login
 * cancel.
 */
package com.cv.media.c.interfaces.service.account;

import android.content.Context;
import android.view.View;

import com.vod.android.arouter.facade.template.IProvider;

import io.reactivex.functions.Consumer;

public interface IAccountSerivce extends IProvider {
    IAccountInfo getAccountInfo();

    /**
     * Takes existing token and st values. There is no return value; the outcome reaches the caller
     * only through the callback.
     */
    void loginSilent(final String token, final String st,
                     final String loginMethod, String email,
                     String deviceid, long vendorId,
                     final IAccountCallback callback);

    /**
     * loginMethod is a String here, not an AccountType value.
     */
    void loginAccount(final String loginMethod, final String account, final String password, final String areaId, final IAccountCallback callback);

    //Admin 登录状态管理
    void setAdminEnable(boolean isAdminEnable);
    /**
     * Reads the flag that setAdminEnable writes.
     */
    boolean isAdminEnable();

    //账号状态变化监听
    void addLoginSuccessListener(final IAccountCallback listener);

    /**
     * Each add method for listeners has a matching remove method below, which takes the same
     * listener instance.
     */
    void addLogoutSuccessListener(final IAccountCallback listener);

    void removeLoginSuccessListener(final IAccountCallback listener);

    void removeLogoutSuccessListener(final IAccountCallback listener);

    //子账号切换回调
    void addSubAccountSwitchListener(Consumer<Long> consumer);

    /**
     * The consumer gets a Long, the same kind of value that getSubAccountId returns as long.
     */
    void removeSubAccountSwitchListener(Consumer<Long> consumer);

    void hasShowBinding();

    View obtainLoginStatusView(Context context);

    void logout();

    /**
     * token过期时的提示监听
     */
    void registerVodTokenExpiredListener(Consumer<Boolean> consumer);

    /**
     * 取消登录
     */
    void loginCancel();

    void notifyTokenExpired();

    void registerVodApplicationListener(Consumer<Boolean> consumer);
}
