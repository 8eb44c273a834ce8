/*
 * Owns the AutherConfig and builds the AutherApi client on first use, then offers three Rx calls:
 * preferences query, user data status and ping. Each call sends did and uid through commonParams,
 * and uid is read from the config Callback, so AutherConfig.Builder.apply with a callback must run
 * first. The cookie and host interceptors read the config again on each request, so replacing it
 * affects later calls.
 */
package com.cv.media.c.config.datastatus;

import androidx.annotation.RestrictTo;

import com.cv.media.c.config.exception.ConfigException;
import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.UserDataStatusDo;
import com.cv.media.c.config.model.UserPreferencesDo;
import com.cv.media.c.server.ConfigToolUtils;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.c.server.response.ResponseStatus;
import com.cv.media.lib.api.NetworkService;
import com.cv.media.lib.common_utils.utils.DeviceUtils;
import com.cv.media.lib.geoip.manager.GeoIPManager;
import com.cv.media.lib.log.Logger;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Interceptor;

public class AutherService {
    private static final String TAG = AutherService.class.getSimpleName();
    private static final String KEY = "YOUR_KEY_HERE";
    private static AutherService instance = new AutherService();
    /**
     * Until apply runs, this config has null hosts and a null callback.
     */
    private AutherConfig   mAutherConfig=new AutherConfig();
    private AutherApi mApi;

    public static final AutherService getInstance() {
        return instance;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AutherConfig getConfig() {
        return mAutherConfig;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setConfig(AutherConfig config) {
        mAutherConfig = config;
    }


    public AutherApi getApi() {
        // Built once; a null from NetworkService throws ConfigException and leaves mApi null, so
        // the next call tries again.
        if (null == mApi) {
            HashMap<String, Object> metaConfigs = new HashMap<>();
            metaConfigs.put(
                    "KEY_OKHTTP_INTERCEPTORS",
                    Arrays.asList(new Interceptor[]{
                            new AutherEncryptionInterceptor(),//1.先加密
                            new AutherCookiesInterceptor(),
                            new ServerExceptionInterceptor(),
                            new AutherParamsInterceptor(),
                            new AutherHostSwitchInterceptor()
                    }));
            mApi = NetworkService.createAPI(AutherApi.class, metaConfigs);
            if (null == mApi) {
                throw new ConfigException("create AuthorApi failed.");
            }
        }
        return mApi;
    }


    /**
     * 查询用户偏好
     */
    public Observable<ResponseDataSingle<UserPreferencesDo>> rxQueryPreferences() {
        return getApi().getQueryPreferences(commonParams(), "common");
    }

    /**
     * A new map per call; with no callback set, getUid() throws NullPointerException here.
     */
    private HashMap<String, String> commonParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("did", ConfigToolUtils.getDid());
        map.put("uid", AutherService.getInstance().getConfig().getCallback().getUid());
        return map;
    }

    /**
     * 获取数据状态
     */
    public Observable<ResponseDataSingle<UserDataStatusDo>> rxUserDataStatus  () {
        Logger.i(TAG, "+++rxUserDataStatus");
        // The long sub-account id goes out as a decimal string, so 42 becomes "42".
        return getApi().rxUserDataStatus(commonParams(), String.valueOf(getInstance().getConfig().getCallback().getSubAccountId()));
    }

    /**
     * 探活
     */
    public Observable<ResponseStatus> rxPing() {
        return getApi().rxPing(commonParams());
    }


    private String getLanguage() {
        return DeviceUtils.getLocaleString();
    }

    /**
     * Country code from GeoIPManager; static, so it needs no instance.
     */
    public static String getCountry() {
        return GeoIPManager.getInstance().getCountryCode();
    }
}
