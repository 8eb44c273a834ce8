/*
 * Implements the metadata queries by wrapping each one in an APIRequestTask and passing it to the
 * inherited request method. Each task's Callable builds a query request with a callback, starts
 * it, and returns null instead of a result bean. The callback passes the response data to the
 * listener on success, or a Throwable built from the error message on failure. All four methods
 * repeat this same shape and differ only in the event, request and callback types.
 */
package com.cv.mobile.m.meta.vod.api;

import com.cv.media.c.meta.model.Filter;
import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.meta.request.querycallback.QueryPersonDetailCallback;
import com.cv.media.c.meta.request.querycallback.QueryPersonFilmographyCallback;
import com.cv.media.c.meta.request.querycallback.QueryPlaylistVideosCallback;
import com.cv.media.c.meta.request.querycallback.QueryVideoFilterCallback;
import com.cv.media.c.meta.request.queryevent.QueryPersonDetailEvent;
import com.cv.media.c.meta.request.queryevent.QueryPersonFilmographyEvent;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistVideosEvent;
import com.cv.media.c.meta.request.queryevent.QueryVideoFilterEvent;
import com.cv.media.c.meta.request.queryquest.QueryPersonDetailRequest;
import com.cv.media.c.meta.request.queryquest.QueryPersonFilmographyRequest;
import com.cv.media.c.meta.request.queryquest.QueryPlaylistVideosRequest;
import com.cv.media.c.meta.request.queryquest.QueryVideoFilterRequest;
import com.cv.media.c.server.response.Page;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.lib.mvx.mvp.APIDataListener;
import com.cv.media.lib.mvx.mvp.APIResultBean;
import com.cv.media.lib.mvx.mvp.BaseAPIImpl;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The listener is given both to APIRequestTask and to the request callback. The data shown here
 * reaches it through the callback.
 */
public class MetaApiImpl extends BaseAPIImpl implements MetaApi {
    @Override
    public void fetchPlaylistContent(long playlistId, int pageId, int pageSize, int linked, String mFilterString, APIDataListener<SimpleMeta> listener) {
        request(new APIRequestTask<SimpleMeta>(this, "fetchPlaylistContent", false, new Callable<APIResultBean<SimpleMeta>>() {
            @Override
            public APIResultBean<SimpleMeta> call() throws Exception {
                // The event is filled in completely before the request is built from it, so every
                // parameter is in place when request.request() sends it.
                QueryPlaylistVideosEvent event = new QueryPlaylistVideosEvent();
                Page page = new Page(pageId, pageSize);
                event.setPlaylistId(playlistId);
                event.setFilter(mFilterString);
                event.setLinked(linked);
                event.setPage(page);

                QueryPlaylistVideosRequest request = new QueryPlaylistVideosRequest(event, new QueryPlaylistVideosCallback() {
                    @Override
                    public void onSuccess(QueryPlaylistVideosEvent event, ResponseData<SimpleMeta> response) {
                        // A null listener is allowed; the response is then dropped with no further
                        // handling.
                        if (null != listener) {
                            listener.onSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(QueryPlaylistVideosEvent event, String errCode, String errMsg) {
                        if (null != listener) {
                            // errCode is discarded, and only errMsg is passed on, as the
                            // Throwable's message.
                            Throwable throwable = new Throwable(errMsg);
                            listener.onError(throwable);
                        }
                    }
                });
                request.request();
                // This null is the Callable's result; the real data comes later through onSuccess
                // or onFailure above.
                return null;
            }
        }, listener));
    }

    @Override
    public void fetchFilter(APIDataListener<List<Filter>> listener) {
        request(new APIRequestTask<List<Filter>>(this, "fetchFilter", false, new Callable<APIResultBean<List<Filter>>>() {
            @Override
            public APIResultBean<List<Filter>> call() throws Exception {

                // This request is built from the callback alone, with no event, so fetchFilter
                // takes no query parameters.
                QueryVideoFilterRequest request = new QueryVideoFilterRequest(new QueryVideoFilterCallback() {
                    @Override
                    public void onSuccess(QueryVideoFilterEvent event, ResponseData<List<Filter>> response) {
                        if (null != listener) {
                            listener.onSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(QueryVideoFilterEvent event, String errCode, String errMsg) {
                        if (null != listener) {
                            Throwable throwable = new Throwable(errMsg);
                            listener.onError(throwable);
                        }
                    }
                });
                request.request();
                // As with the other queries, the outcome reaches the listener through the callback
                // rather than this return value.
                return null;
            }
        }, listener));
    }

    @Override
    public void queryPersonDetail(QueryPersonDetailEvent event, APIDataListener<PersonDetailMeta> listener) {
        request(new APIRequestTask<PersonDetailMeta>(this, "queryPersonDetail", false, new Callable<APIResultBean<PersonDetailMeta>>() {
            @Override
            public APIResultBean<PersonDetailMeta> call() throws Exception {

                // The caller's event is passed through unchanged, so the caller fills in every
                // field of the person query.
                QueryPersonDetailRequest request = new QueryPersonDetailRequest(event, new QueryPersonDetailCallback() {
                    @Override
                    public void onSuccess(QueryPersonDetailEvent event, ResponseData<PersonDetailMeta> response) {
                        if (null != listener) {
                            listener.onSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(QueryPersonDetailEvent event, String errCode, String errMsg) {
                        // A failure keeps only errMsg; callers cannot see errCode.
                        if (null != listener) {
                            Throwable throwable = new Throwable(errMsg);
                            listener.onError(throwable);
                        }
                    }
                });
                request.request();
                return null;
            }
        }, listener));
    }

    @Override
    public void queryPersonFilmography(QueryPersonFilmographyEvent event, APIDataListener<List<VideoMeta>> listener) {
        request(new APIRequestTask<List<VideoMeta>>(this, "queryPersonFilmography", false, new Callable<APIResultBean<List<VideoMeta>>>() {
            @Override
            public APIResultBean<List<VideoMeta>> call() throws Exception {

                // The caller's event is used as given, as in queryPersonDetail.
                QueryPersonFilmographyRequest request = new QueryPersonFilmographyRequest(event, new QueryPersonFilmographyCallback() {
                    @Override
                    public void onSuccess(QueryPersonFilmographyEvent event, ResponseData<List<VideoMeta>> response) {
                        if (null != listener) {
                            // On success, response.getData() is passed to the listener as it is,
                            // so the listener receives whatever list the response holds.
                            listener.onSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(QueryPersonFilmographyEvent event, String errCode, String errMsg) {
                        if (null != listener) {
                            // The error code is dropped here as well, and the listener sees only a
                            // Throwable carrying errMsg.
                            Throwable throwable = new Throwable(errMsg);
                            listener.onError(throwable);
                        }
                    }
                });
                request.request();
                return null;
            }
        }, listener));
    }
}
