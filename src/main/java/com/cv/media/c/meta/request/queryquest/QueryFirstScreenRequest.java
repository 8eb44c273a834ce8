/*
 * Maps a QueryFirstScreenEvent onto the root playlist query; createCall only builds the Retrofit
 * Call from the event's two sizes.
 */
package com.cv.media.c.meta.request.queryquest;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.MetaServer;
import com.cv.media.c.meta.request.querycallback.QueryFirstScreenCallback;
import com.cv.media.c.meta.request.queryevent.QueryFirstScreenEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

import retrofit2.Call;

/**
 * Sends a QueryFirstScreenEvent to the meta server; the answer goes to the callback.
 */
public class QueryFirstScreenRequest extends BaseRequest<QueryFirstScreenEvent, ResponseData<List<SimpleMeta>>> {

    /**
     * The specific callback type keeps the answer typed as a list of SimpleMeta home pages.
     */
    public QueryFirstScreenRequest(QueryFirstScreenEvent event, QueryFirstScreenCallback callback) {
        super(event, callback);
    }

    @Override
    protected Call<ResponseData<List<SimpleMeta>>> createCall() {
        // getApi() builds the shared API on first use and throws IllegalStateException if that
        // fails.
        return MetaServer.getApi().queryFirstScreen(event.getPageSize(), event.getChildPageSize());
    }
}
