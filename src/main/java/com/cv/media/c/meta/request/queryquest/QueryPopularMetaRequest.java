/*
 * Maps a QueryPopularMetaEvent onto the popular videos query, unpacking its Page into a page
 * number and size.
 */
package com.cv.media.c.meta.request.queryquest;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.MetaServer;
import com.cv.media.c.meta.request.querycallback.QueryPopularMetaCallback;
import com.cv.media.c.meta.request.queryevent.QueryPopularMetaEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseData;

import retrofit2.Call;

/**
 * Sends a QueryPopularMetaEvent to the meta server; the answer goes to the callback.
 */
public class QueryPopularMetaRequest extends BaseRequest<QueryPopularMetaEvent, ResponseData<SimpleMeta>> {

    /**
     * The specific callback type keeps the answer typed as one SimpleMeta node holding the page.
     */
    public QueryPopularMetaRequest(QueryPopularMetaEvent event, QueryPopularMetaCallback callback) {
        super(event, callback);
    }

    @Override
    protected Call<ResponseData<SimpleMeta>> createCall() {
        // The argument order differs from the event: linked goes first, matching the signature of
        // queryPopularMeta. The page must not be null.
        return MetaServer.getApi().queryPopularMeta(event.getLinked(), event.getPage().getPageNo(),
                event.getPage().getPageSize());
    }
}
