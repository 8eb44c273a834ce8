/*
 * Retrofit description of the profile list endpoints. Both list queries hit one path, add posts an
 * album as the JSON body, and delete posts a map, all naming the list by an EProfileType name.
 */
package com.cv.media.c.profile.request;

import com.cv.media.c.dao.model.FavoriteAlbum;
import com.cv.media.c.dao.model.ProfileAlbum;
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
 * The profile lists of the signed-in account on the server (profileType = an EProfileType name).
 */
public interface ProfileApi {
    /**
     * Pages are numbered from 1, as DataRepository's fetchPage expects.
     */
    @GET("/api/profile/list/v1")
    Call<ResponseData<List<ProfileAlbum>>> queryList(@Query("profileType") String profileType,
                                                     @Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize);

    /**
     * Same endpoint as queryList, but the answer is parsed into FavoriteAlbum so favourite-only
     * fields survive.
     */
    @GET("/api/profile/list/v1")
    Call<ResponseData<List<FavoriteAlbum>>> queryFavoriteList(@Query("profileType") String profileType,
                                                              @Query("pageNo") int pageNo,
                                                              @Query("pageSize") int pageSize);

    /**
     * The list type goes in the query string and the album as the request body.
     */
    @POST("/api/profile/add/v1")
    Call<ResponseStatus> add(@Query("profileType") String profileType, @Body ProfileAlbum album);

    /**
     * body: {"profileType": ..., "metaId": ...}; metaId 0 empties the list.
     */
    @POST("/api/profile/delete/v1")
    Call<ResponseStatus> delete(@Body Map<String, Object> body);
}
