/*
 * Implements the search calls by wrapping each one in a task that is handed to the base class's
 * request method. Inside the task, a request object is built with a callback and then started. The
 * task itself returns null, so results reach the caller only through that callback. On success the
 * callback forwards the data; on failure it wraps the error message in a Throwable for the
 * listener. Keyword search forwards only the list inside the response, while the recommendation
 * call forwards the whole response.
 */
package com.cv.mobile.m.meta.vod.search.api;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.querycallback.QueryPopularMetaCallback;
import com.cv.media.c.meta.request.querycallback.VodSearchCallback;
import com.cv.media.c.meta.request.queryevent.QueryPopularMetaEvent;
import com.cv.media.c.meta.request.queryevent.VodSearchEvent;
import com.cv.media.c.meta.request.queryquest.QueryPopularMetaRequest;
import com.cv.media.c.meta.request.queryquest.VodSearchRequest;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.APIResultBean;
import com.cv.media.lib.mvx.mvp.BaseAPIImpl;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 搜索业务接口实现类
 */
public class SearchAPIImpl extends BaseAPIImpl implements SearchAPI {
    @Override
    public void searchByKey(VodSearchEvent event, APIDataListener<List<SimpleMeta>> listener) {
        // The Callable returns null, so the caller is served by the request callback below and not
        // by the Callable's return value.
        request(new APIRequestTask(this, "searchByKey", true, new Callable<APIResultBean<List<SimpleMeta>>>() {
            @Override
            public APIResultBean<List<SimpleMeta>> call() throws Exception {
                VodSearchRequest mVodSearchRequest = new VodSearchRequest(event, new VodSearchCallback() {
                    @Override
                    public void onSuccess(VodSearchEvent event, ResponseData<List<SimpleMeta>> result) {
                        // Only the list inside the response is forwarded and the wrapper is
                        // dropped, unlike in fetchRecommendation.
                        if(null!=listener) listener.onSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(VodSearchEvent event, String errCode, String errMsg) {
                        if(null!=listener){
                            // The error code is not forwarded; only errMsg becomes the Throwable's
                            // message.
                            Throwable  throwable = new Throwable(errMsg);
                            listener.onError(throwable);
                        }
                    }
                });
                // Starts the request; the callback above runs when it finishes.
                mVodSearchRequest.request();
                return null;
            }
        }, listener));
    }

    @Override
    public void fetchRecommendation(QueryPopularMetaEvent event, APIDataListener<ResponseData<SimpleMeta>> listener) {
        request(new APIRequestTask(this, "fetchRecommendation", true, new Callable<APIResultBean<ResponseData<SimpleMeta>>>() {
            @Override
            public APIResultBean<ResponseData<SimpleMeta>> call() throws Exception {
                QueryPopularMetaRequest mQueryPopularMetaRequest = new QueryPopularMetaRequest(event, new QueryPopularMetaCallback() {
                    @Override
                    public void onSuccess(QueryPopularMetaEvent event, ResponseData<SimpleMeta> response) {
                        // The whole response object is passed on, so the listener must unwrap the
                        // data itself.
                        if(null!=listener) listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(QueryPopularMetaEvent event, String errCode, String errMsg) {
                        if(null!=listener) {
                            Throwable  throwable = new Throwable(errMsg);
                            listener.onError(throwable);
                        }
                    }
                });
                mQueryPopularMetaRequest.request();
                return null;
            }
        }, listener));
    }
}
