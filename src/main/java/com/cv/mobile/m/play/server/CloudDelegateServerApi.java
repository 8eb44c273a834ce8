/*
 * Declares the Retrofit endpoints of the delegate getPlayUrl service for three path versions, v5,
 * v3 and v2. Each version is a pair of overloads that differ only in the cdn query parameter.
 * Every method returns an Observable of CommonResult wrapping GetFileUrlResultItem. The site fills
 * the {source} path segment and each other argument becomes one query parameter. getNetWorkInfo is
 * the hook CloudDelegateServer.getHost uses to read the current host.
 */
package com.cv.mobile.m.play.server;

import com.cv.media.c.common.model.CommonResult;
import com.cv.media.c.common.model.GetFileUrlResultItem;
import com.cv.media.lib.api.NetWorkApi;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit treats each overload as a separate method, so Java overload resolution on the argument
 * count, 15 with cdn or 14 without, picks the request shape.
 */
public interface CloudDelegateServerApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path the base URL has. The site value is URL-encoded into {source}. The int appVer is
     * written out as text, and Retrofit leaves out any query whose value is null.
     */
    @GET("/api/{source}/getPlayUrl/v5")
    Observable<CommonResult<GetFileUrlResultItem>> rxGetPlayUrlV5(
                                                @Path("source") String site,
                                                @Query("uid") String uid,
                                                @Query("appType") String appType,
                                                @Query("appVer") int appVer,
                                                @Query("loginType") String loginType,
                                                @Query("password") String password,
                                                @Query("username") String username,
                                                @Query("token") String token,
                                                @Query("id") String id,
                                                @Query("type") String type,
                                                @Query("flag") String flag,
                                                @Query("mac") String mac,
                                                @Query("cdn") String cdn,
                                                @Query("extra") String extra,
                                                @Query("userType") String userType);

    /**
     * This is the same v5 path without the cdn parameter; the callers use it when the cdn is null
     * or blank, so no cdn query is sent.
     */
    @GET("/api/{source}/getPlayUrl/v5")
    Observable<CommonResult<GetFileUrlResultItem>> rxGetPlayUrlV5(
                                                @Path("source") String site,
                                                @Query("uid") String uid,
                                                @Query("appType") String appType,
                                                @Query("appVer") int appVer,
                                                @Query("loginType") String loginType,
                                                @Query("password") String password,
                                                @Query("username") String username,
                                                @Query("token") String token,
                                                @Query("id") String id,
                                                @Query("type") String type,
                                                @Query("flag") String flag,
                                                @Query("mac") String mac,
                                                @Query("extra") String extra,
                                                @Query("userType") String userType);

    /**
     * The parameter order is the same as in v5, so the callers' argument lists match across
     * versions and only the method name changes.
     */
    @GET("/api/{source}/getPlayUrl/v3")
    Observable<CommonResult<GetFileUrlResultItem>> rxGetPlayUrlV3(
                                                @Path("source") String site,
                                                @Query("uid") String uid,
                                                @Query("appType") String appType,
                                                @Query("appVer") int appVer,
                                                @Query("loginType") String loginType,
                                                @Query("password") String password,
                                                @Query("username") String username,
                                                @Query("token") String token,
                                                @Query("id") String id,
                                                @Query("type") String type,
                                                @Query("flag") String flag,
                                                @Query("mac") String mac,
                                                @Query("cdn") String cdn,
                                                @Query("extra") String extra,
                                                @Query("userType") String userType);

    /**
     * This is the v3 variant without cdn, chosen under the same blank-cdn rule as the v5 one.
     */
    @GET("/api/{source}/getPlayUrl/v3")
    Observable<CommonResult<GetFileUrlResultItem>> rxGetPlayUrlV3(
                                                @Path("source") String site,
                                                @Query("uid") String uid,
                                                @Query("appType") String appType,
                                                @Query("appVer") int appVer,
                                                @Query("loginType") String loginType,
                                                @Query("password") String password,
                                                @Query("username") String username,
                                                @Query("token") String token,
                                                @Query("id") String id,
                                                @Query("type") String type,
                                                @Query("flag") String flag,
                                                @Query("mac") String mac,
                                                @Query("extra") String extra,
                                                @Query("userType") String userType);

    /**
     * Here the parameter for the id query is named handle, and several parameters are marked
     * final. In an interface method, final has no effect on callers or on the request.
     */
    @GET("/api/{source}/getPlayUrl/v2")
    Observable<CommonResult<GetFileUrlResultItem>> rxGetPlayUrlV2(
                                                @Path("source") final String site,
                                                @Query("uid") String uid,
                                                @Query("appType") final String appType,
                                                @Query("appVer") int appVer,
                                                @Query("loginType") String loginType,
                                                @Query("password") final String password,
                                                @Query("username") final String username,
                                                @Query("token") String token,
                                                @Query("id") final String handle,
                                                @Query("type") String type,
                                                @Query("flag") String flag,
                                                @Query("mac") String mac,
                                                @Query("cdn") String cdn,
                                                @Query("extra") String extra,
                                                @Query("userType") String userType);

    /**
     * This is the v2 variant without cdn; CloudDelegateServer falls back to it for unknown version
     * strings when no usable cdn is set.
     */
    @GET("/api/{source}/getPlayUrl/v2")
    Observable<CommonResult<GetFileUrlResultItem>> rxGetPlayUrlV2(
                                                @Path("source") final String site,
                                                @Query("uid") String uid,
                                                @Query("appType") final String appType,
                                                @Query("appVer") int appVer,
                                                @Query("loginType") String loginType,
                                                @Query("password") final String password,
                                                @Query("username") final String username,
                                                @Query("token") String token,
                                                @Query("id") final String handle,
                                                @Query("type") String type,
                                                @Query("flag") String flag,
                                                @Query("mac") String mac,
                                                @Query("extra") String extra,
                                                @Query("userType") String userType);

    /**
     * This returns NetWorkApi rather than an Observable; CloudDelegateServer calls
     * getCurrentValidHost on the result.
     */
    @GET("/stub")
    NetWorkApi getNetWorkInfo();
}
