// Stand-in for the maker's library com.cv.media.lib.metric (not served by any registry): written from its callers.
package com.cv.media.lib.metric.sender;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The metric collector of the app's server (see /work/tools/api-tracking.md): one record per call,
 * as JSON {key, name, time, data}.
 */
public interface MetricApi {
    @POST("/api/metric/collect/v1")
    Call<ResponseBody> collect(@Body Map<String, Object> record);
}
