package com.cv.media.c.interfaces.service.account;

import android.util.Pair;

import com.cv.media.c.server.model.EUserGroup;

import java.util.Date;

/**
 * Read-only view of the current account and session state, obtained from
 * IAccountSerivce.getAccountInfo().
 */
public interface IAccountInfo {
    boolean isLogined();

    boolean isInLogging();

    /**
     * 获取 token
     * 用于鉴权
     *
     * @return String token
     */
    String getToken();

    /**
     * 获取 供应商id
     *
     * @return long 供应商id
     */
    long getVendorId();

    /**
     * 获取 uid
     * 用于标识当前用户；
     * 当前TV登陆账号的uid
     *
     */
    long getUid();

    /**
     * 获取 用户类型名称
     */
    String getUserTypeName();

    /**
     * 获取 帐号类型
     *
     * @return int 帐号类型
     */
    int getAccountType();

    /**
     * 获取 帐号ID，
     *
     * @return long 帐号ID
     */
    long getAccountId();

    /**
     * 获取 当前终端设备类型
     *
     * @return int 当前终端设备类型
     */
    int getLoginType();

    /**
     * 获取 当前用户登录方式
     *
     * @return int 当前用户登录方式
     */
    int getLoginMethod();

    /**
     * 获取 当前用户账号名称
     *
     * @return String 当前用户账号名称
     */
    String getAccountName();

    /**
     * 获取 stoken
     *
     * @return String stoken
     */
    String getSt();


    /**
     *  @return dId
     */
    String getDid();

    /**
     * 获取当前用户的 到期显示信息
     *
     * @return String 到期显示信息
     */
    String getBizDisplayMsg();

    /**
     * 获取当前用户的 到期时间
     */
    Date expireDate();

    /**
     *
     * @return app到期的时间 ms
     */
    long expireTs();

    /**
     * Days left before the account expires, alongside expireDate and expireTs.
     */
    int getRemainingDays();


    /**
     * Whether the account is past its expiry; isCloseToExpired and isTipsCloseToExpired cover the
     * period before it.
     */
    boolean isExpired();

    boolean isTipsCloseToExpired();

    /**
     * 获取当前用户是否为激活用户
     *
     * @return boolean 当前用户是否为激活用户
     */
    boolean isUserActivated();

    /**
     * 获取 是否显示续费标记
     *
     * @return boolean 是否显示续费标记
     */
    boolean canShowRenewIcon();

    /**
     * 获取 播放倒数第几集时需要续费提醒
     *
     * @return Pair isNeedToRenew : 是否需要续费，lastEpIndex ：到倒数的第几集
     */
    Pair<Boolean, Long> needToRenewWhenPlay();

    /**
     * 是否需要提示绑定
     *
     * @return boolean 是否需要提示绑定
     */
    boolean needBinding();

    /**
     * 是否通过卡号登录
     *
     * @return boolean 是否通过卡号登录
     */
    boolean isAccountCardLoggedIn();

    /**
     * 是否通过MAC登录
     *
     * @return boolean 是否通过MAC登录
     */
    boolean isMacLoggedIn();

    /**
     * 获取账号的登录类型
     */
    AccountType getAccountLoggedInType();

    /**
     * 获取正在登录的账号类型
     */
    AccountType getAccountLoggingType();

    /**
     * 获取正在登录的账号
     */
    String getLoggingAccountName();

    /**
     * 获取子账号id
     */
    long getSubAccountId();

    /**
     * Group the current user belongs to, as an EUserGroup value.
     */
    EUserGroup getUserGroup();

    boolean isFreeTrialUser();

    String getStreamToken();

    int getUserType();

    String getAccountSource();

    String getPlan();

    String getUaid();

    String getLoginAccount();

    boolean isQrCodeLogin();

    boolean hasLoggedAccount();

    boolean isCloseToExpired();
}
