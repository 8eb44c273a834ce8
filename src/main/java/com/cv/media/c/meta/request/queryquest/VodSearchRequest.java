/*
 * Ties the on-demand search to BaseRequest. The caller builds the VodSearchEvent, and this class
 * turns its search text and kids value into MetaServer's search call, answered with a list of
 * SimpleMeta.
 */
package com.cv.media.c.meta.request.queryquest;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.MetaServer;
import com.cv.media.c.meta.request.querycallback.VodSearchCallback;
import com.cv.media.c.meta.request.queryevent.VodSearchEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

import retrofit2.Call;

/**
 * Sends a VodSearchEvent to the meta server; the answer goes to the callback.
 */
public class VodSearchRequest extends BaseRequest<VodSearchEvent, ResponseData<List<SimpleMeta>>> {

    public VodSearchRequest(VodSearchEvent event, VodSearchCallback callback) {
        super(event, callback);
    }

    @Override
    protected Call<ResponseData<List<SimpleMeta>>> createCall() {
        // The event is read when the call is created, not when the request is built, so edits to
        // the event made in between still reach the server.
        return MetaServer.getApi().search(event.getSearchText(), event.getSearchKids());
    }
}
