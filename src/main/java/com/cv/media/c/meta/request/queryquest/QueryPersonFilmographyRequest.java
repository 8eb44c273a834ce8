/*
 * Maps a QueryPersonFilmographyEvent onto the filmography query, unpacking the event's Page into a
 * page number and a page size.
 */
package com.cv.media.c.meta.request.queryquest;

import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.meta.request.MetaServer;
import com.cv.media.c.meta.request.querycallback.QueryPersonFilmographyCallback;
import com.cv.media.c.meta.request.queryevent.QueryPersonFilmographyEvent;
import com.cv.media.c.server.basenet.BaseRequest;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

import retrofit2.Call;

/**
 * Sends a QueryPersonFilmographyEvent to the meta server; the answer goes to the callback.
 */
public class QueryPersonFilmographyRequest extends BaseRequest<QueryPersonFilmographyEvent, ResponseData<List<VideoMeta>>> {

    /**
     * The specific callback type keeps the answer typed as a list of VideoMeta.
     */
    public QueryPersonFilmographyRequest(QueryPersonFilmographyEvent event, QueryPersonFilmographyCallback callback) {
        super(event, callback);
    }

    @Override
    protected Call<ResponseData<List<VideoMeta>>> createCall() {
        // Reads getPage() twice, so the event's page must be set; a null page throws
        // NullPointerException before any Call exists.
        return MetaServer.getApi().queryPersonFilmography(event.getPersonId(), event.getVideoType(),
                event.getReleased(), event.getLinked(), event.getPage().getPageNo(), event.getPage().getPageSize());
    }
}
