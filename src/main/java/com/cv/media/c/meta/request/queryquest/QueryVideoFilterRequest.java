/*
 * Ties the video filter query to BaseRequest. The event carries no parameters, the call comes from
 * MetaServer's API, and the answer is a ResponseData holding a list of Filter.
 */
package com.cv.media.c.meta.request.queryquest;

import com.cv.media.c.meta.model.Filter;
import com.cv.media.c.meta.request.MetaServer;
import com.cv.media.c.meta.request.querycallback.QueryVideoFilterCallback;
import com.cv.media.c.meta.request.queryevent.QueryVideoFilterEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

import retrofit2.Call;

/**
 * Sends a QueryVideoFilterEvent to the meta server; the answer goes to the callback.
 */
public class QueryVideoFilterRequest extends BaseRequest<QueryVideoFilterEvent, ResponseData<List<Filter>>> {

    public QueryVideoFilterRequest(QueryVideoFilterCallback callback) {
        // A fresh event with no fields set is made here, so every filter query sends the same
        // request and the caller supplies only the callback.
        super(new QueryVideoFilterEvent(), callback);
    }

    @Override
    protected Call<ResponseData<List<Filter>>> createCall() {
        // BaseRequest gets its Retrofit call from this override; queryVideoFilter takes no
        // arguments, so nothing from the event reaches the server.
        return MetaServer.getApi().queryVideoFilter();
    }
}
