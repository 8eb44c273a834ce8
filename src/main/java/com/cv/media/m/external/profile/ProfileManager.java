/*
 * Sends profile deletions to the server. Once the server accepts one, the same entries are removed
 * from the local ProfileAlbumDao for the signed-in account and sub-account. createRequest builds
 * the request so it can be sent later, and createAndRequest builds it and sends it at once. The
 * caller's callback runs after the local delete.
 */
package com.cv.media.m.external.profile;

import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.account.request.ServerApis;
import com.cv.media.c.account.request.CallRequest;
import com.cv.media.c.dao.db.ProfileAlbumDao;
import com.cv.media.c.profile.request.ProfileApi;
import com.cv.media.c.profile.request.querycallback.DeleteProfileCallback;
import com.cv.media.c.profile.request.queryevent.DeleteProfileEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile list requests. A delete that the server accepts is also applied to the local store, so
 * both stay in step.
 */
public class ProfileManager {
    private static volatile ProfileManager sInstance;

    /**
     * One DAO, shared by all requests through the single instance.
     */
    private final ProfileAlbumDao mDao = new ProfileAlbumDao();

    public static ProfileManager getInstance() {
        if (sInstance == null) {
            synchronized (ProfileManager.class) {
                if (sInstance == null) {
                    sInstance = new ProfileManager();
                }
            }
        }
        return sInstance;
    }

    private ProfileManager() {
    }

    public void createAndRequest(DeleteProfileEvent event, DeleteProfileCallback callback) {
        createRequest(event, callback).request();
    }

    /**
     * Builds the delete request without sending it; request() sends it. callback may be null.
     */
    public BaseRequest<DeleteProfileEvent, ResponseStatus> createRequest(DeleteProfileEvent event, DeleteProfileCallback callback) {
        return new CallRequest<>(event, new DeleteProfileCallback() {
            @Override
            public void onSuccess(DeleteProfileEvent event, ResponseStatus response) {
                // The ids are read when the answer arrives, not when the request was built, so
                // they belong to whoever is signed in at that moment.
                long accountId = DataManager.getInstance().getUserId();
                long subAccountId = DataManager.getInstance().getSubAccountId();
                // metaId 0 clears every local entry of that profile type for the account. Any
                // other value removes just that one entry.
                if (event.getMetaId() == 0) {
                    mDao.deleteAll(event.getProfileType(), accountId, subAccountId);
                } else {
                    mDao.delete(event.getProfileType(), accountId, subAccountId, event.getMetaId());
                }
                if (callback != null) {
                    callback.onSuccess(event, response);
                }
            }

            @Override
            public void onFailure(DeleteProfileEvent event, String code, String msg) {
                if (callback != null) {
                    callback.onFailure(event, code, msg);
                }
            }
        }, e -> {
            Map<String, Object> body = new HashMap<>();
            // The profile type is sent as its enum constant name, and metaId is sent unchanged, 0
            // included.
            body.put("profileType", e.getProfileType().name());
            body.put("metaId", e.getMetaId());
            return ServerApis.get(ProfileApi.class).delete(body);
        });
    }
}
