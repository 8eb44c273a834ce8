/*
 * Maps a QueryPlaylistInfoEvent onto the playlist tree query, passing the five fields that one of
 * its init methods set.
 */
package com.cv.media.c.meta.request.queryquest;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.MetaServer;
import com.cv.media.c.meta.request.querycallback.QueryPlaylistInfoCallback;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistInfoEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

import retrofit2.Call;

/**
 * Sends a QueryPlaylistInfoEvent to the meta server; the answer goes to the callback.
 */
public class QueryPlaylistInfoRequest extends BaseRequest<QueryPlaylistInfoEvent, ResponseData<List<SimpleMeta>>> {

    /**
     * The specific callback type keeps the answer typed as a list of SimpleMeta children.
     */
    public QueryPlaylistInfoRequest(QueryPlaylistInfoEvent event, QueryPlaylistInfoCallback callback) {
        super(event, callback);
    }

    @Override
    protected Call<ResponseData<List<SimpleMeta>>> createCall() {
        // childPageSize is passed as an Integer, so for a one-storey event its null value drops
        // the parameter from the URL.
        return MetaServer.getApi().queryPlaylistInfo(event.getNodeId(), event.getStorey(), event.getPage(),
                event.getPageSize(), event.getChildPageSize());
    }
}
