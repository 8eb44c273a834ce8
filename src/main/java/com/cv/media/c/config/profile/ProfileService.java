/*
 * Entry point for profile requests. One eagerly created instance holds the active ProfileConfig
 * and builds the Retrofit ProfileApi lazily through NetworkService, using a fixed interceptor
 * chain. The request parameters built here and the cookie interceptor both read uid, token and
 * account type from the config's callback, so ProfileConfig.Builder.apply must run before the
 * first request.
 */
package com.cv.media.c.config.profile;

import androidx.annotation.RestrictTo;

import com.cv.media.c.config.exception.ConfigException;
import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.UserPreferencesDo;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.lib.api.NetworkService;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Interceptor;

public class ProfileService {

    private static final String TAG = ProfileService.class.getSimpleName();
    private static ProfileService instance = new ProfileService();
    /**
     * Starts as an empty config with null hosts and a null callback until apply replaces it.
     */
    private ProfileConfig mProfileConfig = new ProfileConfig();
    private ProfileApi mApi;

    public static final ProfileService getInstance() {
        return instance;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ProfileConfig getConfig() {
        return mProfileConfig;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setConfig(ProfileConfig config) {
        mProfileConfig = config;
    }

    public ProfileApi getApi() {
        if (null == mApi) {
            HashMap<String, Object> profileConfigs = new HashMap<>();
            // The interceptors are handed to NetworkService as one list under this key, in the
            // order written.
            profileConfigs.put("KEY_OKHTTP_INTERCEPTORS", Arrays.asList(new Interceptor[]{
                    new ProfileEncryptionInterceptor(),
                    new ProfileCookiesInterceptor(),
                    new ServerExceptionInterceptor(),
                    new ProfileParamsInterceptor(),
                    new ProfileHostSwitchInterceptor()
            }));
            mApi = (ProfileApi) NetworkService.createAPI(ProfileApi.class, profileConfigs);
            // A null result from NetworkService is raised as a ConfigException, so callers never
            // receive a null api.
            if (null == mApi) {
                throw new ConfigException("create ProfileApi failed.");
            }
        }
        return mApi;
    }

    /**
     * Requests the "common" preference type, with did, uid and accountType as query parameters.
     */
    public Observable<ResponseDataSingle<UserPreferencesDo>> fetchQueryPreferences() {
        return getApi().fetchQueryPreferences(
                commonParams(), "common");
    }

    private HashMap<String, String> commonParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("did", ConfigToolUtils.getDid());
        map.put("uid", ProfileService.getInstance().getConfig().getCallback().getUid());
        map.put("accountType", String.valueOf(ProfileService.getInstance().getConfig().getCallback().getAccountType()));
        return map;
    }

}
