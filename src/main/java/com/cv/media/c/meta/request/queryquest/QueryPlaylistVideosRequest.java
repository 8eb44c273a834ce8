/*
 * Maps a QueryPlaylistVideosEvent onto the playlist detail query, unpacking its Page into a page
 * number and size.
 */
package com.cv.media.c.meta.request.queryquest;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.MetaServer;
import com.cv.media.c.meta.request.querycallback.QueryPlaylistVideosCallback;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistVideosEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseData;

import retrofit2.Call;

/**
 * Sends a QueryPlaylistVideosEvent to the meta server; the answer goes to the callback.
 */
public class QueryPlaylistVideosRequest extends BaseRequest<QueryPlaylistVideosEvent, ResponseData<SimpleMeta>> {

    /**
     * The specific callback type keeps the answer typed as one SimpleMeta playlist node.
     */
    public QueryPlaylistVideosRequest(QueryPlaylistVideosEvent event, QueryPlaylistVideosCallback callback) {
        super(event, callback);
    }

    @Override
    protected Call<ResponseData<SimpleMeta>> createCall() {
        // A null page throws NullPointerException here; a null filter is simply left out of the
        // request URL.
        return MetaServer.getApi().queryPlaylistVideos(event.getPlaylistId(), event.getFilter(), event.getLinked(),
                event.getPage().getPageNo(), event.getPage().getPageSize());
    }
}
