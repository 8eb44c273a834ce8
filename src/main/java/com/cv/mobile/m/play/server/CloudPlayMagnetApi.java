/*
 * Declares a single Retrofit endpoint for the play-magnet gateway, GET
 * /api/playMagnetMpq/v5/index.mpq, with all arguments sent as query parameters. The result is
 * wrapped in retrofit2.Response, so callers see the HTTP status and headers along with the
 * CloudPlayGatewayResponse body. With this wrapper, a non-2xx reply is emitted as a Response
 * instead of an error.
 */
package com.cv.mobile.m.play.server;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CloudPlayMagnetApi {

    /**
     * Unlike getPlayUrl, this endpoint has no {source} path segment. The source is sent as the
     * cloudSource query, alongside a fileKey and an int ver.
     */
    @GET("/api/playMagnetMpq/v5/index.mpq")
    Observable<Response<CloudPlayGatewayResponse>> rxGetPlayMagnetMpqV5(
                                                @Query("uid") String uid,
                                                @Query("appType") String appType,
                                                @Query("appVer") int appVer,
                                                @Query("loginType") String loginType,
                                                @Query("password") String password,
                                                @Query("cloudSource") String cloudSource,
                                                @Query("username") String username,
                                                @Query("token") String token,
                                                @Query("id") String id,
                                                @Query("type") String type,
                                                @Query("flag") String flag,
                                                @Query("mac") String mac,
                                                @Query("extra") String extra,
                                                @Query("userType") String userType,
                                                @Query("fileKey") String fileKey,
                                                @Query("ver") int ver);
}
