/*
 * Declares the Retrofit endpoint that fetches a user's preferences: a GET request whose query
 * string combines the caller's parameter map with a separate type value, emitted as an RxJava
 * Observable.
 */
package com.cv.media.c.config.profile;

import com.cv.media.c.config.http.ResponseDataSingle;
import com.cv.media.c.config.model.UserPreferencesDo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProfileApi {

    /**
     * 　查询个人偏好
     */
    @GET("/api/profile/preference/queryPreferences/v1")
    Observable<ResponseDataSingle<UserPreferencesDo>> fetchQueryPreferences(
            @QueryMap Map<String, String> options, @Query("type") String type);
}
