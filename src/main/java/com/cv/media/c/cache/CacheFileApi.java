/*
 * Declares the streamed download of one cached file. @Streaming keeps Retrofit from buffering the
 * whole body, so the caller can copy it to disk chunk by chunk.
 */
package com.cv.media.c.cache;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The file of a cloud resource, fetched into the offline cache. range is "bytes=N-" to go on
 * from byte N (answer 206), or null for the whole file (answer 200).
 */
public interface CacheFileApi {
    @Streaming
    @GET("/api/cache/file/v1")
    Call<ResponseBody> download(@Query("site") String site,
                                @Query("acct") String acct,
                                @Query("resId") String resId,
                                @Header("Range") String range);
}
