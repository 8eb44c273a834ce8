/*
 * Keeps one shared AppConfig and builds the AppConfigServiceAPI client on first need through
 * NetworkService, handing it four interceptors under the "KEY_OKHTTP_INTERCEPTORS" meta key. Each
 * fetch method goes through getApi(), so whichever is called first creates the client and the rest
 * reuse it. getConfig and setConfig read and replace the AppConfig and are restricted to library
 * scope.
 */
package com.cv.media.c.config.appconfig;

import androidx.annotation.RestrictTo;

import com.cv.media.c.config.exception.ConfigException;
import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.SubLangConfig;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.lib.api.NetworkService;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class AppConfigService {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static AppConfigService instance = new AppConfigService();
    private AppConfig mWebConfig = new AppConfig();
    private AppConfigServiceAPI mApi;

    public static final AppConfigService getInstance() {
        return instance;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public AppConfig getConfig() {
        return mWebConfig;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setConfig(AppConfig config) {
        mWebConfig = config;
    }

    public AppConfigServiceAPI getApi() {
        // The client is built once; the interceptors are listed in the order they are passed to
        // NetworkService.
        if (null == mApi) {
            HashMap<String, Object> metaConfigs = new HashMap<>();
            metaConfigs.put(
                    "KEY_OKHTTP_INTERCEPTORS",
                    Arrays.asList(new Interceptor[]{
                            new AppConfigCookiesInterceptor(),
                            new ServerExceptionInterceptor(),
                            new AppParamsInterceptor(),
                            new AppConfigHostSwitchInterceptor()
                    }));
            mApi = NetworkService.createAPI(AppConfigServiceAPI.class, metaConfigs);
            // A null result throws ConfigException, and because mApi stays null the next call
            // tries to create the client again.
            if (null == mApi) {
                throw new ConfigException("create c_config api failed.");
            }
        }
        return mApi;
    }

    /**
     * 获取意见反馈配置列表
     */
    public Observable<Response<Object>> getFeedbackOptions() {
        return getApi().getFeedbackOptions();
    }

    /**
     * 获取关注我们配置列表
     */
    public Observable<Response<Object>> getFollowUsOptions() {
        return getApi().getFollowUsOptions();
    }

    /**
     * 获取播放页字幕列表
     */
    public Observable<ResponseDataSingle<SubLangConfig>> getSubLangConfig() {
        return getApi().getSubLangConfig();
    }

    /**
     * 获取开播器配置列表
     */
    Observable<ResponseBody> getPlayerPicker() {
        return getApi().getPlayerPicker();
    }

    /**
     * 获取播放器模式配置列表
     */
    Observable<ResponseBody> getPlayModeConfig() {
        return getApi().getPlayModeConfig();
    }

}
