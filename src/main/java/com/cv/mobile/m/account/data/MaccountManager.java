/*
 * Process-wide singleton that starts logins and the logout through AuthManager and fans their
 * results out to listeners. Each login's callback captures the current login generation, and
 * loginCancel raises that generation so older answers are dropped without any callback. A
 * successful login tells the caller first, then the login listeners, then the application
 * consumers with true. A logout clears DataManager's session on both success and failure, then
 * tells the logout listeners and the application consumers with false. The listener lists are
 * plain ArrayLists with no locking.
 */
package com.cv.mobile.m.account.data;

import com.cv.media.c.account.LoginType;
import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.beans.LoginRequest;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.querycallback.LoginCallback;
import com.cv.media.c.config.datastatus.DataStatusManager;
import com.cv.media.c.account.request.querycallback.LogoutCallback;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;
import com.cv.media.c.account.request.queryevent.LoginEvent;
import com.cv.media.c.account.request.queryevent.LogoutEvent;
import com.cv.media.c.interfaces.service.account.IAccountCallback;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.m.external.account.AuthManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The account module's sign-in manager: runs the logins and the logout through the account SDK
 * (AuthManager / DataManager) and tells the registered listeners. All calls and callbacks are on
 * the main thread.
 */
public class MaccountManager {
    /**
     * Volatile so that double-checked locking publishes a fully built instance to other threads.
     */
    private static volatile MaccountManager sInstance;

    /**
     * The add methods skip null and duplicate entries (by equals), so each listener is called at
     * most once per event.
     */
    private final List<IAccountCallback> mLoginListeners = new ArrayList<>();
    private final List<IAccountCallback> mLogoutListeners = new ArrayList<>();
    private final List<Consumer<Long>> mSubAccountSwitchListeners = new ArrayList<>();
    private final List<Consumer<Boolean>> mTokenExpiredListeners = new ArrayList<>();
    private final List<Consumer<Boolean>> mApplicationListeners = new ArrayList<>();

    /**
     * Raised by loginCancel(): the answer of every login started before it is dropped.
     */
    private int mLoginGeneration;

    /**
     * The first check avoids locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static MaccountManager getInstance() {
        if (sInstance == null) {
            synchronized (MaccountManager.class) {
                if (sInstance == null) {
                    sInstance = new MaccountManager();
                }
            }
        }
        return sInstance;
    }

    private MaccountManager() {
    }

    /**
     * Password sign-in: EMAIL_LOGIN with the account, or PHONE_LOGIN with area code + number and
     * the area id.
     */
    public void loginAccount(LoginType loginType, String account, String password, String areaId,
                             IAccountCallback callback) {
        // All four values are set whatever the type. The caller decides what account and areaId
        // hold for that type.
        LoginRequest request = new LoginRequest(loginType);
        request.setAccount(account);
        request.setPassword(password);
        request.setAreaId(areaId);
        // loginCallback reads the generation now, so a loginCancel after this point silences this
        // login's answer.
        AuthManager.getInstance().login(request, loginCallback(callback));
    }

    /**
     * Sign-in with a third-party distributor's token.
     */
    public void loginEntrance(AccountLoginEvent event, IAccountCallback callback) {
        AuthManager.getInstance().login(event, loginCallback(callback));
    }

    /**
     * Signs in again with the remembered request; fails with AuthManager.CODE_NO_REMEMBERED_LOGIN
     * when there is none that can be sent again.
     */
    public void loginSilently(IAccountCallback callback) {
        AuthManager.getInstance().loginSilently(loginCallback(callback));
    }

    public void loginCancel() {
        // Every callback created before this call holds an older number. For example, a login
        // captures 3, the cancel makes it 4, and when the answer arrives 3 != 4, so it is dropped.
        // Also clears DataManager's in-login flag.
        mLoginGeneration++;
        DataManager.getInstance().setInLogin(false);
    }

    /**
     * Signs out on the server, then drops the local session whatever the answer, and tells the
     * logout listeners.
     */
    public void logout(IAccountCallback callback) {
        // Both branches run afterLogout before the caller's callback, so the session is already
        // cleared when the caller hears back.
        AuthManager.getInstance().logout(new LogoutCallback() {
            @Override
            public void onSuccess(LogoutEvent event, ResponseStatus response) {
                afterLogout();
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void onFailure(LogoutEvent event, String code, String msg) {
                afterLogout();
                if (callback != null) {
                    callback.failed(new AccountException(code, msg));
                }
            }
        });
    }

    private void afterLogout() {
        DataManager.getInstance().clearLoginDataAfterLogout();
        // Iterates over a copy, so a listener that removes itself during the loop causes no
        // ConcurrentModificationException.
        for (IAccountCallback listener : new ArrayList<>(mLogoutListeners)) {
            listener.success();
        }
        notifyConsumers(mApplicationListeners, false);
    }

    private LoginCallback loginCallback(IAccountCallback callback) {
        // Captured once per login request. It is compared with the live field when the answer
        // arrives.
        final int generation = mLoginGeneration;
        return new LoginCallback() {
            @Override
            public void onSuccess(LoginEvent event, ResponseData<LoginInfo> response) {
                // A stale answer reaches nobody: neither the caller's callback nor any listener is
                // called.
                if (generation != mLoginGeneration) {
                    return;
                }
                // the signed-in session's data status (server preferences, notices) is checked at once
                DataStatusManager.getInstance().startCheckDataStatus();
                if (callback != null) {
                    callback.success();
                }
                for (IAccountCallback listener : new ArrayList<>(mLoginListeners)) {
                    listener.success();
                }
                notifyConsumers(mApplicationListeners, true);
            }

            @Override
            public void onFailure(LoginEvent event, String code, String msg) {
                // Same stale check as onSuccess. Failures go only to the caller; listeners hear
                // only about successes.
                if (generation != mLoginGeneration) {
                    return;
                }
                if (callback != null) {
                    callback.failed(new AccountException(code, msg));
                }
            }
        };
    }

    public void addLoginSuccessListener(IAccountCallback listener) {
        if (listener != null && !mLoginListeners.contains(listener)) {
            mLoginListeners.add(listener);
        }
    }

    public void removeLoginSuccessListener(IAccountCallback listener) {
        // Removing a listener that is absent or null leaves the list unchanged.
        mLoginListeners.remove(listener);
    }

    public void addLogoutSuccessListener(IAccountCallback listener) {
        if (listener != null && !mLogoutListeners.contains(listener)) {
            mLogoutListeners.add(listener);
        }
    }

    public void removeLogoutSuccessListener(IAccountCallback listener) {
        mLogoutListeners.remove(listener);
    }

    public void addSubAccountSwitchListener(Consumer<Long> consumer) {
        if (consumer != null && !mSubAccountSwitchListeners.contains(consumer)) {
            mSubAccountSwitchListeners.add(consumer);
        }
    }

    public void removeSubAccountSwitchListener(Consumer<Long> consumer) {
        mSubAccountSwitchListeners.remove(consumer);
    }

    public void registerVodTokenExpiredListener(Consumer<Boolean> consumer) {
        if (consumer != null && !mTokenExpiredListeners.contains(consumer)) {
            mTokenExpiredListeners.add(consumer);
        }
    }

    /**
     * Tells the token-expired listeners (true = the token has expired).
     */
    public void notifyTokenExpired() {
        notifyConsumers(mTokenExpiredListeners, true);
    }

    /**
     * Told true after each sign-in and false after a logout.
     */
    public void registerVodApplicationListener(Consumer<Boolean> consumer) {
        if (consumer != null && !mApplicationListeners.contains(consumer)) {
            mApplicationListeners.add(consumer);
        }
    }

    private static void notifyConsumers(List<Consumer<Boolean>> consumers, boolean value) {
        // Iterates over a copy for the same reason as afterLogout. An exception from a consumer is
        // rethrown as a RuntimeException, which stops the loop, so later consumers are not told.
        for (Consumer<Boolean> consumer : new ArrayList<>(consumers)) {
            try {
                consumer.accept(value);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * A failed account request: the server's (or the SDK's) code and message.
     */
    public static class AccountException extends Exception {
        /**
         * The code is kept as a string; LoginActivity compares it with "-1" to tell a request that
         * got no answer.
         */
        private final String code;

        public AccountException(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
