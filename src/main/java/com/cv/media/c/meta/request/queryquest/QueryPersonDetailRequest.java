/*
 * Maps a QueryPersonDetailEvent onto the person detail query; createCall passes the event's person
 * id unchanged.
 */
package com.cv.media.c.meta.request.queryquest;

import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.meta.request.MetaServer;
import com.cv.media.c.meta.request.querycallback.QueryPersonDetailCallback;
import com.cv.media.c.meta.request.queryevent.QueryPersonDetailEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseData;

import retrofit2.Call;

/**
 * Sends a QueryPersonDetailEvent to the meta server; the answer goes to the callback.
 */
public class QueryPersonDetailRequest extends BaseRequest<QueryPersonDetailEvent, ResponseData<PersonDetailMeta>> {

    /**
     * The specific callback type keeps the answer typed as one PersonDetailMeta.
     */
    public QueryPersonDetailRequest(QueryPersonDetailEvent event, QueryPersonDetailCallback callback) {
        super(event, callback);
    }

    @Override
    protected Call<ResponseData<PersonDetailMeta>> createCall() {
        // An unset id goes out as 0; on first use, building the shared API here may throw
        // IllegalStateException.
        return MetaServer.getApi().queryPersonDetail(event.getPersonId());
    }
}
