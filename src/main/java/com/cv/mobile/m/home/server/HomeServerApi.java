/*
 * Retrofit interface whose methods return RxJava Observables of ResponseData wrappers. Parameters
 * are sent as query values.
 */
package com.cv.mobile.m.home.server;

import com.cv.media.c.dao.model.AdMessage;
import com.cv.media.c.dao.notify.NoticeInfo;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The home module's own requests to the app server (notices, splash ads, branding pictures, app
 * version). Paths, parameters and answers are listed in tools/api-home.md.
 */
public interface HomeServerApi {

    /**
     * Notices of one scene: "home" (ad rows of the waterfall) or "play" (ads of the player).
     */
    @GET("/api/notice/list/v1")
    Observable<ResponseData<List<NoticeInfo>>> getNotices(@Query("scene") String scene,
                                                          @Query("region") String region);

    /**
     * Splash ads for the region given as the query value.
     */
    @GET("/api/notice/splash/v1")
    Observable<ResponseData<List<AdMessage>>> getSplashAds(@Query("region") String region);

    /**
     * Takes no parameters. NavigateAPIImpl turns null data into an empty list.
     */
    @GET("/api/home/branding/v1")
    Observable<ResponseData<List<String>>> getBrandingPics();

    /**
     * Sends the update type and the current versionCode. The answer's AppVersion describes the
     * newest build of that type.
     */
    @GET("/api/app/version/v1")
    Observable<ResponseData<AppVersion>> getLatestVersion(@Query("updateType") String updateType,
                                                          @Query("versionCode") int versionCode);
}
