/*
 * Routes account and profile requests and keeps a registry of sub-account switch listeners.
 * Share-code, user-info and logout calls go to AuthManager, and profile deletion goes to
 * ProfileManager; each passes the caller's callback straight through. Listeners added here live in
 * one list on the instance from getInstance and are called in the order they were added when
 * notifySubSwitchListener runs.
 */
package com.cv.mobile.m.profile.manager;

import com.cv.media.c.account.request.querycallback.LogoutCallback;
import com.cv.media.c.account.request.querycallback.QueryShareCodeCallback;
import com.cv.media.c.account.request.querycallback.QueryUserInfoCallback;
import com.cv.media.c.account.request.queryevent.QueryShareCodeEvent;
import com.cv.media.c.account.request.queryevent.QueryUserInfoEvent;
import com.cv.media.c.profile.request.querycallback.DeleteProfileCallback;
import com.cv.media.c.profile.request.querycallback.QueryHistoryCallback;
import com.cv.media.c.profile.request.queryevent.DeleteProfileEvent;
import com.cv.media.c.server.model.EProfileType;
import com.cv.media.lib.common_utils.utils.Singleton;
import com.cv.media.m.external.account.AuthManager;
import com.cv.media.m.external.profile.ProfileManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyProfileManager {
    private final String TAG = MyProfileManager.class.getSimpleName();

    private static final Singleton<MyProfileManager> mSingleton = new Singleton<MyProfileManager>() {
        @Override
        protected MyProfileManager create() {
            return new MyProfileManager();
        }
    };

    public static MyProfileManager getInstance() {
        return mSingleton.get();
    }

    private MyProfileManager() {
    }

    /**
     * Plain ArrayList with no locking, so adding, removing and notifying must happen on one
     * thread. Changing the list while notifySubSwitchListener iterates makes the iterator throw,
     * and that method rethrows the error wrapped.
     */
    private List<Consumer<Long>> mSubSwitchListener = new ArrayList<>();

    public void getShareCode(QueryShareCodeCallback shareCodeCallback) {
        QueryShareCodeEvent requestEvent = new QueryShareCodeEvent();
        requestEvent.setType("2");
        AuthManager.getInstance().createAndRequest(requestEvent, shareCodeCallback);
    }

    public void getHistory(EProfileType eProfileType, QueryHistoryCallback queryHistoryCallback) {
    }

    public void fetchUserInfo(QueryUserInfoCallback callback) {
        QueryUserInfoEvent userInfoEvent = new QueryUserInfoEvent();
        AuthManager.getInstance().createAndRequest(userInfoEvent, callback);
    }

    /**
     * Zero or negative metaIds are rejected locally with error code "0" and no request is sent.
     * For example, metaId 0 fails, while metaId 1 is passed to ProfileManager.
     */
    public void deleteProfile(DeleteProfileEvent requestEvent, DeleteProfileCallback callback) {
        if (requestEvent.getMetaId() <= 0) {
            callback.onFailure(requestEvent, "0", "metaId can not be low than 0!");
            return;
        }
        ProfileManager.getInstance().createAndRequest(requestEvent, callback);
    }

    public void deleteAllProfiles(EProfileType eProfileType, DeleteProfileCallback callback) {
        DeleteProfileEvent requestEvent = new DeleteProfileEvent();
        requestEvent.setProfileType(eProfileType);

        // Unlike deleteProfile, this sets no metaId, so only the profile type selects what is
        // deleted.
        ProfileManager.getInstance().createAndRequest(requestEvent, callback);
    }

    public void logout(LogoutCallback callback) {
        AuthManager.getInstance().logout(callback);
    }


    /**
     * Null is ignored, but duplicates are not checked. A listener added twice is called twice per
     * notification and needs two removals, because remove drops only the first match.
     */
    public void addSubAccountSwitchListener(Consumer<Long> listener) {
        if (listener != null) {
            mSubSwitchListener.add(listener);
        }
    }

    public void removeSubAccountSwitchListener(Consumer<Long> listener) {
        try {
            mSubSwitchListener.remove(listener);
        } catch (Exception e) {

        }
    }

    /**
     * Calls each listener in insertion order with the same subId. The first listener that throws
     * stops the loop, so later listeners are skipped, and the error surfaces as a
     * RuntimeException.
     */
    public void notifySubSwitchListener(Long subId) {
        try {
            Iterator<Consumer<Long>> iterator = mSubSwitchListener.iterator();
            while (iterator.hasNext()) {
                Consumer<Long> consumer = iterator.next();
                consumer.accept(subId);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
