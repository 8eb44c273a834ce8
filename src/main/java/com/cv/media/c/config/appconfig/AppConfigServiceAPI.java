/*
 * Five GET endpoints with fixed paths and no parameters, which AppConfigService turns into a
 * client through NetworkService. The /webconfig JSON files come back as Response<Object> or a raw
 * ResponseBody, while the subtitle endpoint is decoded into ResponseDataSingle<SubLangConfig>.
 */
package com.cv.media.c.config.appconfig;

import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.SubLangConfig;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;

public interface AppConfigServiceAPI {
    /**
     * 意见反馈
     */
    @GET("/webconfig/mfc-mobile/feedback/issues.json")
    Observable<Response<Object>> getFeedbackOptions();

    /**
     * 关注我们
     */
    @GET("/webconfig/mfc-mobile/followus/followus.json")
    Observable<Response<Object>> getFollowUsOptions();

    /**
     * 播放页字幕配置
     */
    @GET("/api/config/subtitle/v1")
    Observable<ResponseDataSingle<SubLangConfig>> getSubLangConfig();

    /**
     * 开播器配置
     */
    @GET("/webconfig/stb/playerpickernew.json")
    Observable<ResponseBody> getPlayerPicker();

    /**
     * 播放器模式配置
     */
    @GET("/webconfig/stb/playmodeconfig.json")
    Observable<ResponseBody> getPlayModeConfig();

}
