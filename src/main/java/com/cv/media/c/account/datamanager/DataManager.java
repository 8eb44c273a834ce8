/*
 * Holds the session in one lazily made instance, whose constructor loads every saved value once. A
 * sign-in goes through onLoginSuccess, later refreshes go through updateUserInfo,
 * setSubAccountList and setAreaList, and a sign-out goes through clearLoginDataAfterLogout. Each
 * of these changes memory and storage together. When there is no session, the getters return null,
 * 0, false or DID_LOGIN. Everything shares the instance lock except the in-login flag, which is a
 * volatile field of its own, and the expiry checks, which lock only inside getExpiredTs.
 */
package com.cv.media.c.account.datamanager;

import android.text.TextUtils;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.beans.AreaInfo;
import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.beans.LoginRequest;
import com.cv.media.c.account.beans.UserInfo;
import com.cv.media.c.server.model.SubAccount;
import com.cv.media.lib.common_utils.ntp.TrueTime;
import com.cv.media.lib.storage.mmkv.CommonPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in session: login answer (token, uid, account type, expiry, ...), user info,
 * sub-accounts, the last login request and the phone area list. Everything is kept in
 * CommonPreference, so the session survives a restart.
 */
public class DataManager {
    /**
     * These keys locate the saved session: data under a renamed key is no longer found, and
     * hasLoggedin then turns false.
     */
    private static final String KEY_LOGIN_INFO = "account_login_info";
    private static final String KEY_LOGIN_TYPE = "account_login_type";
    private static final String KEY_USER_INFO = "account_user_info";
    private static final String KEY_SUB_ACCOUNTS = "account_sub_accounts";
    private static final String KEY_LAST_LOGIN_REQUEST = "account_last_login_request";
    private static final String KEY_AREA_LIST = "account_area_list";

    /** Service expiring within this time counts as "close to expired". */
    private static final long CLOSE_TO_EXPIRED_MS = 7L * 24 * 60 * 60 * 1000;

    /**
     * Volatile so that the double-checked getInstance never hands out a half-built instance.
     */
    private static volatile DataManager sInstance;

    private final Gson mGson = new Gson();
    /**
     * Volatile so a write is seen at once by other threads without taking the instance lock.
     */
    private volatile boolean mInLogin;
    private LoginInfo mLoginInfo;
    private LoginType mLoginType;
    private UserInfo mUserInfo;
    private List<SubAccount> mSubAccounts;
    private LoginRequest mLastLoginRequest;
    /**
     * Final and never replaced, so a list obtained from getAreaList sees later setAreaList calls.
     */
    private final List<AreaInfo> mAreaList = new ArrayList<>();

    public static DataManager getInstance() {
        // The first check skips the lock once the instance exists, and the second, inside the
        // lock, stops two threads that both saw null from each making one.
        if (sInstance == null) {
            synchronized (DataManager.class) {
                if (sInstance == null) {
                    sInstance = new DataManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs once, and any key never written reads back as null.
     */
    private DataManager() {
        mLoginInfo = read(KEY_LOGIN_INFO, LoginInfo.class);
        mUserInfo = read(KEY_USER_INFO, UserInfo.class);
        mSubAccounts = read(KEY_SUB_ACCOUNTS, new TypeToken<List<SubAccount>>() {
        }.getType());
        mLastLoginRequest = read(KEY_LAST_LOGIN_REQUEST, LoginRequest.class);
        // The login type is saved as the enum's name rather than as JSON and read back with
        // valueOf; a missing or empty value leaves it null.
        String loginType = CommonPreference.getInstance().getString(KEY_LOGIN_TYPE, null);
        mLoginType = TextUtils.isEmpty(loginType) ? null : LoginType.valueOf(loginType);
        List<AreaInfo> areas = read(KEY_AREA_LIST, new TypeToken<List<AreaInfo>>() {
        }.getType());
        // A missing saved list leaves mAreaList empty rather than null.
        if (areas != null) {
            mAreaList.addAll(areas);
        }
    }

    public synchronized boolean hasLoggedin() {
        // A login answer without a token counts as signed out.
        return mLoginInfo != null && !TextUtils.isEmpty(mLoginInfo.getToken());
    }

    public boolean isInLogin() {
        return mInLogin;
    }

    public void setInLogin(boolean inLogin) {
        mInLogin = inLogin;
    }

    public synchronized LoginInfo getLoginInfo() {
        return mLoginInfo;
    }

    public synchronized String getToken() {
        return mLoginInfo == null ? null : mLoginInfo.getToken();
    }

    public synchronized String getSt() {
        return mLoginInfo == null ? null : mLoginInfo.getSt();
    }

    /**
     * The device id the session signed in with.
     */
    public synchronized String getMac() {
        // Taken from the last request, not from the login answer, so it is null once that request
        // is forgotten on logout.
        return mLastLoginRequest == null ? null : mLastLoginRequest.getMac();
    }

    public synchronized long getUserId() {
        // Here and in the other id getters, 0 stands for no session.
        return mLoginInfo == null ? 0 : mLoginInfo.getUid();
    }

    public synchronized long getAccountType() {
        return mLoginInfo == null ? 0 : mLoginInfo.getAccountType();
    }

    public synchronized long getAccountId() {
        return mLoginInfo == null ? 0 : mLoginInfo.getAccountId();
    }

    public synchronized long getSubAccountId() {
        return mLoginInfo == null ? 0 : mLoginInfo.getSubAccountId();
    }

    /**
     * When the account's service ends (ms since epoch); the latest user info wins over the login
     * answer. 0 when not signed in.
     */
    public synchronized long getExpiredTs() {
        // The user info's expiry wins only when it is above 0; for example, user info with 0 and a
        // login answer with 5000 gives 5000.
        if (mUserInfo != null && mUserInfo.getExpiredTs() > 0) {
            return mUserInfo.getExpiredTs();
        }
        return mLoginInfo == null ? 0 : mLoginInfo.getExpiredTs();
    }

    public boolean isExpired() {
        // The current time comes from TrueTime, and reaching the expiry exactly counts as expired.
        // With no session getExpiredTs is 0, so this is true.
        return TrueTime.getInstance().currentTimeMillis() >= getExpiredTs();
    }

    public boolean isTipsClosedExpired() {
        // left is the time until expiry, so 2 days left gives true, while exactly 7 days, more
        // than 7, an expired service or no session (negative left) gives false.
        long left = getExpiredTs() - TrueTime.getInstance().currentTimeMillis();
        return left > 0 && left < CLOSE_TO_EXPIRED_MS;
    }

    public synchronized boolean isAccountActivated() {
        return mLoginInfo != null && mLoginInfo.isActivated();
    }

    /**
     * How the session signed in; DID_LOGIN (the device itself) when no sign-in happened yet.
     */
    public synchronized LoginType getLoginType() {
        // The type is null again after logout, since clearLoginDataAfterLogout resets it.
        return mLoginType == null ? LoginType.DID_LOGIN : mLoginType;
    }

    public synchronized LoginRequest getLastLoginRequest() {
        return mLastLoginRequest;
    }

    public synchronized UserInfo getUserInfo() {
        return mUserInfo;
    }

    public synchronized void updateUserInfo(UserInfo userInfo) {
        // Memory and storage are updated together under the lock, and null removes the stored
        // value.
        mUserInfo = userInfo;
        write(KEY_USER_INFO, userInfo);
    }

    /**
     * The sub-account in use: the first of the account's sub-accounts, null when there is none.
     */
    public synchronized SubAccount getSubAccount() {
        // Only the first sub-account is used, so a list of three gives its entry 0.
        return mSubAccounts == null || mSubAccounts.isEmpty() ? null : mSubAccounts.get(0);
    }

    public synchronized void setSubAccountList(List<SubAccount> subAccounts) {
        // The list is kept as given rather than copied, and null or an empty list means no
        // sub-account.
        mSubAccounts = subAccounts;
        write(KEY_SUB_ACCOUNTS, subAccounts);
    }

    /**
     * Never null; the same list object is kept and refilled by setAreaList.
     */
    public synchronized List<AreaInfo> getAreaList() {
        return mAreaList;
    }

    public synchronized void setAreaList(List<AreaInfo> areaList) {
        // Cleared in place rather than replaced, so lists handed out earlier see the new areas; a
        // null argument leaves an empty list, stored as "[]".
        mAreaList.clear();
        if (areaList != null) {
            mAreaList.addAll(areaList);
        }
        write(KEY_AREA_LIST, mAreaList);
    }

    /**
     * Stores a successful sign-in: its answer (with the user info it carries) and the request
     * that made it, remembered for the next silent sign-in.
     */
    public synchronized void onLoginSuccess(LoginRequest request, LoginInfo loginInfo) {
        // Memory is set before storage, all under the lock, so readers of this instance see the
        // whole new session at once.
        mLoginInfo = loginInfo;
        mLoginType = request.getLoginType();
        mLastLoginRequest = request;
        write(KEY_LOGIN_INFO, loginInfo);
        // The request must carry a type, whose name is stored so the constructor can read it back
        // with valueOf.
        CommonPreference.getInstance().putString(KEY_LOGIN_TYPE, mLoginType.name());
        write(KEY_LAST_LOGIN_REQUEST, request);
        // When the answer carries no user info, the earlier user info and sub-accounts stay as
        // they were.
        if (loginInfo.getUserInfo() != null) {
            // These calls take the lock this thread already holds, which Java's reentrant monitors
            // allow.
            updateUserInfo(loginInfo.getUserInfo());
            setSubAccountList(loginInfo.getUserInfo().getSubAccounts());
        }
    }

    /**
     * Drops the session. The last password login request stays (without its password) so the login
     * form can fill in the account again; any other login (device, token) is forgotten, since it
     * needs no password and would sign straight back in.
     */
    public synchronized void clearLoginDataAfterLogout() {
        // The in-login flag and the area list are left as they are.
        mLoginInfo = null;
        mLoginType = null;
        mUserInfo = null;
        mSubAccounts = null;
        CommonPreference.getInstance().remove(KEY_LOGIN_INFO);
        CommonPreference.getInstance().remove(KEY_LOGIN_TYPE);
        CommonPreference.getInstance().remove(KEY_USER_INFO);
        CommonPreference.getInstance().remove(KEY_SUB_ACCOUNTS);
        // With no remembered request, there is nothing to rewrite.
        if (mLastLoginRequest != null) {
            LoginType type = mLastLoginRequest.getLoginType();
            if (type == LoginType.EMAIL_LOGIN || type == LoginType.PHONE_LOGIN) {
                mLastLoginRequest.setPassword(null);
            } else {
                mLastLoginRequest = null;
            }
            // Writing null removes the stored request, so a device or token login is also gone
            // after a restart.
            write(KEY_LAST_LOGIN_REQUEST, mLastLoginRequest);
        }
    }

    private <T> T read(String key, Type type) {
        String json = CommonPreference.getInstance().getString(key, null);
        // A missing or empty string gives null; malformed JSON makes fromJson throw, and during
        // construction that reaches getInstance.
        return TextUtils.isEmpty(json) ? null : mGson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // Null means delete, so a later read gives null again rather than parsing the text "null".
        if (value == null) {
            CommonPreference.getInstance().remove(key);
        } else {
            CommonPreference.getInstance().putString(key, mGson.toJson(value));
        }
    }
}
