/*
 * Wraps each account call in a CallRequest: the event carries the input, the lambda picks the
 * AccountApi method, and the callback receives the result. Every sign-in goes through one login
 * method. It fills in the device id, raises DataManager's in-login flag and, on success, stores
 * the session before the caller hears of it. The token and silent variants only build or fetch a
 * LoginRequest and delegate to it. The area-list request likewise saves its data in DataManager
 * before forwarding it.
 */
package com.cv.media.m.external.account;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.beans.AreaInfo;
import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.beans.LoginRequest;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.AccountApi;
import com.cv.media.c.account.request.ServerApis;
import com.cv.media.c.account.request.CallRequest;
import com.cv.media.c.account.request.querycallback.LoginCallback;
import com.cv.media.c.account.request.querycallback.LogoutCallback;
import com.cv.media.c.account.request.querycallback.QueryAreaListCallback;
import com.cv.media.c.account.request.querycallback.QueryOrdersPageUrlCallback;
import com.cv.media.c.account.request.querycallback.QueryPlanListCallback;
import com.cv.media.c.account.request.querycallback.QueryShareCodeCallback;
import com.cv.media.c.account.request.querycallback.QuerySubscribeEmailCallback;
import com.cv.media.c.account.request.querycallback.QueryUserInfoCallback;
import com.cv.media.c.account.request.querycallback.SubscribeEmailCallback;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;
import com.cv.media.c.account.request.queryevent.LoginEvent;
import com.cv.media.c.account.request.queryevent.LogoutEvent;
import com.cv.media.c.account.request.queryevent.QueryAreaListEvent;
import com.cv.media.c.account.request.queryevent.QueryOrdersPageUrlEvent;
import com.cv.media.c.account.request.queryevent.QueryPlanListEvent;
import com.cv.media.c.account.request.queryevent.QueryShareCodeEvent;
import com.cv.media.c.account.request.queryevent.QuerySubscribeEmailEvent;
import com.cv.media.c.account.request.queryevent.QueryUserInfoEvent;
import com.cv.media.c.account.request.queryevent.SubscribeEmailEvent;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.response.ResponseData;

import java.util.Collections;
import java.util.List;

/**
 * Account requests: sign-in (password, device, third-party token, silently with the remembered
 * request), user info, share code, plans, orders page, email subscription, area list and logout.
 * Callbacks arrive on the main thread.
 */
public class AuthManager {
    /** Silent sign-in without a remembered request that can be sent again. */
    public static final String CODE_NO_REMEMBERED_LOGIN = "-2";

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile AuthManager sInstance;

    public static AuthManager getInstance() {
        if (sInstance == null) {
            synchronized (AuthManager.class) {
                if (sInstance == null) {
                    sInstance = new AuthManager();
                }
            }
        }
        return sInstance;
    }

    private AuthManager() {
    }

    /**
     * Looked up on every call instead of being kept in a field, so each request uses whatever
     * ServerApis returns at that moment.
     */
    private AccountApi api() {
        return ServerApis.get(AccountApi.class);
    }

    public void createAndRequest(QueryUserInfoEvent event, QueryUserInfoCallback callback) {
        new CallRequest<>(event, callback, e -> api().queryUserInfo()).request();
    }

    public void createAndRequest(QueryShareCodeEvent event, QueryShareCodeCallback callback) {
        new CallRequest<>(event, callback, e -> api().queryShareCode(e.getType())).request();
    }

    public void createAndRequest(QueryPlanListEvent event, QueryPlanListCallback callback) {
        new CallRequest<>(event, callback, e -> api().queryPlanList()).request();
    }

    public void createAndRequest(QueryOrdersPageUrlCallback callback) {
        new CallRequest<>(new QueryOrdersPageUrlEvent(), callback, e -> api().queryOrdersPageUrl()).request();
    }

    public void createAndRequest(SubscribeEmailEvent event, SubscribeEmailCallback callback) {
        // The body is a one-entry map under the key "email". A null email is still sent as the
        // map's value.
        new CallRequest<>(event, callback,
                e -> api().subscribeEmail(Collections.singletonMap("email", e.getEmail()))).request();
    }

    public void createAndRequest(QuerySubscribeEmailEvent event, QuerySubscribeEmailCallback callback) {
        new CallRequest<>(event, callback, e -> api().querySubscribeEmail()).request();
    }

    /**
     * Fetches the phone areas of the login form and keeps them in DataManager.
     */
    public void createAndRequest(QueryAreaListEvent event, QueryAreaListCallback callback) {
        // A callback of its own wraps the caller's, so the list is stored even when callback is
        // null.
        new CallRequest<>(event, new QueryAreaListCallback() {
            @Override
            public void onSuccess(QueryAreaListEvent event, ResponseData<List<AreaInfo>> response) {
                // Stored before the caller runs, so the caller can already read the list from
                // DataManager. The response data is passed on as it is.
                DataManager.getInstance().setAreaList(response.getData());
                if (callback != null) {
                    callback.onSuccess(event, response);
                }
            }

            @Override
            public void onFailure(QueryAreaListEvent event, String code, String msg) {
                if (callback != null) {
                    callback.onFailure(event, code, msg);
                }
            }
        }, e -> api().queryAreaList()).request();
    }

    public void logout(LogoutCallback callback) {
        new CallRequest<>(new LogoutEvent(), callback, e -> api().logout()).request();
    }

    /**
     * Signs in with the given request (account + password, phone, device id or third-party
     * token). On success the session is stored in DataManager before the callback runs.
     */
    public void login(LoginRequest request, LoginCallback callback) {
        // A request without a mac gets the device id from ConfigToolUtils, and an explicit mac is
        // kept. The request object itself is changed, so the caller's instance carries the id
        // afterwards.
        if (TextUtils.isEmpty(request.getMac())) {
            request.setMac(ConfigToolUtils.getDid());
        }
        // Set before sending and cleared in both callback paths below.
        DataManager.getInstance().setInLogin(true);
        new CallRequest<>(new LoginEvent(request), new LoginCallback() {
            @Override
            public void onSuccess(LoginEvent event, ResponseData<LoginInfo> response) {
                // A success without data leaves the stored session unchanged but still reports
                // success to the caller.
                if (response.getData() != null) {
                    DataManager.getInstance().onLoginSuccess(event.getRequest(), response.getData());
                }
                // Cleared only after onLoginSuccess, so anyone reading the flag sees the new
                // session by the time it turns false.
                DataManager.getInstance().setInLogin(false);
                callback.onSuccess(event, response);
            }

            @Override
            public void onFailure(LoginEvent event, String code, String msg) {
                DataManager.getInstance().setInLogin(false);
                callback.onFailure(event, code, msg);
            }
        }, e -> api().login(e.getRequest())).request();
    }

    public void login(AccountLoginEvent event, LoginCallback callback) {
        // Token sign-in: the event's five values fill the quick fields of a TVELA_LOGIN request.
        // The shared path then adds the mac and stores the session.
        LoginRequest request = new LoginRequest(LoginType.TVELA_LOGIN);
        request.setQuickToken(event.getToken());
        request.setQuickAccountId(event.getAccountId());
        request.setQuickLoginId(event.getLoginId());
        request.setQuickMac(event.getMac());
        request.setQuickDistributorId(event.getDistributorId());
        login(request, callback);
    }

    /**
     * Signs in again with the remembered request. Fails with CODE_NO_REMEMBERED_LOGIN when there
     * is none, or when it was a password sign-in whose password is no longer kept (after logout).
     */
    public void loginSilently(LoginCallback callback) {
        LoginRequest last = DataManager.getInstance().getLastLoginRequest();
        // Only email and phone sign-ins depend on a stored password. Other types are replayed
        // without one.
        boolean needsPassword = last != null
                && (last.getLoginType() == LoginType.EMAIL_LOGIN || last.getLoginType() == LoginType.PHONE_LOGIN);
        // Three cases give up: nothing is remembered, there is no login type, or a password type
        // has an empty password.
        if (last == null || last.getLoginType() == null || (needsPassword && TextUtils.isEmpty(last.getPassword()))) {
            // Posted rather than called directly, so the failure arrives later on the main thread,
            // like the answer to a real request. The event wraps last, which may be null.
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(new LoginEvent(last), CODE_NO_REMEMBERED_LOGIN, "no remembered login"));
            return;
        }
        // The remembered request is sent again unchanged, so a success also stores the session
        // anew.
        login(last, callback);
    }
}
