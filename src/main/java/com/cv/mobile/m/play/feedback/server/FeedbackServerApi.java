/*
 * Declares the feedback upload endpoint for the network layer as a multipart POST that carries the
 * file in the body and sends type and every map entry as query parameters.
 */
package com.cv.mobile.m.play.feedback.server;

import com.cv.media.c.config.http.ResponseStatus;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FeedbackServerApi {

    @Multipart
    @POST("/api/feedback/v1")
    Observable<ResponseStatus> uploadFeedbackFile(@Query("type") int type,
                                                  @Part MultipartBody.Part file,
                                                  @QueryMap HashMap<String, String> map);
}
