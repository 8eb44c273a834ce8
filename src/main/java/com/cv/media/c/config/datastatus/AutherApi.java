/*
 * Three GET endpoints of the user data service. Each takes a QueryMap of shared params, which
 * AutherService fills with did and uid. The preferences and data-status calls each add one more
 * query value, type or subAccountId.
 */
package com.cv.media.c.config.datastatus;

import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.UserDataStatusDo;
import com.cv.media.c.config.model.UserPreferencesDo;
import com.cv.media.c.server.response.ResponseStatus;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AutherApi {
    /**
     * 查询用户偏好信息
     */
    @GET("/api/user/qureyPreferences/v1")
    Observable<ResponseDataSingle<UserPreferencesDo>> getQueryPreferences(
            @QueryMap Map<String, String> params,
            @Query("type") String type);
    /**
     * 获取数据状态
     */
    @GET("/api/user/dataStatus/v1")
    Observable<ResponseDataSingle<UserDataStatusDo>> rxUserDataStatus(
            @QueryMap Map<String, String> params,
            @Query("subAccountId") String subAccountId);

    /**
     * 心跳探测
     */
    @GET("/api/ping/v1")
    Observable<ResponseStatus> rxPing(@QueryMap Map<String, String> params);
}
