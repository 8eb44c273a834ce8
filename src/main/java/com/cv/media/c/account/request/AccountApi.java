/*
 * Declares the account server's endpoints as Retrofit methods, each returning an unstarted Call.
 * Calls with a payload are parsed into ResponseData of that type, and calls that only report
 * success are parsed into a bare ResponseStatus.
 */
package com.cv.media.c.account.request;

import com.cv.media.c.account.beans.AreaInfo;
import com.cv.media.c.account.beans.CoupleCodeResp;
import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.beans.LoginRequest;
import com.cv.media.c.account.beans.OrderInfo;
import com.cv.media.c.account.beans.RenewInfo;
import com.cv.media.c.account.beans.SubscribeEmail;
import com.cv.media.c.account.beans.UserInfo;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.server.response.ResponseStatus;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The account server's paths (host and session cookies come from SessionInterceptor).
 */
public interface AccountApi {
    @POST("/sdk/user/auth/login/v1")
    Call<ResponseData<LoginInfo>> login(@Body LoginRequest request);

    /**
     * Takes no arguments: which session ends is known only from the cookies on the request.
     */
    @POST("/api/account/logout/v1")
    Call<ResponseStatus> logout();

    @GET("/api/account/userInfo/v1")
    Call<ResponseData<UserInfo>> queryUserInfo();

    /**
     * type is sent as the type query parameter; Retrofit leaves the parameter out when the value
     * is null.
     */
    @GET("/api/account/shareCode/v1")
    Call<ResponseData<List<CoupleCodeResp>>> queryShareCode(@Query("type") String type);

    @GET("/api/account/plans/v1")
    Call<ResponseData<RenewInfo>> queryPlanList();

    @GET("/api/account/ordersPage/v1")
    Call<ResponseData<OrderInfo>> queryOrdersPageUrl();

    /**
     * This POST and the GET below share one path: the POST sets the subscription and the GET reads
     * it back.
     */
    @POST("/api/account/subscribeEmail/v1")
    Call<ResponseStatus> subscribeEmail(@Body Map<String, String> body);

    @GET("/api/account/subscribeEmail/v1")
    Call<ResponseData<SubscribeEmail>> querySubscribeEmail();

    @GET("/api/account/areas/v1")
    Call<ResponseData<List<AreaInfo>>> queryAreaList();
}
