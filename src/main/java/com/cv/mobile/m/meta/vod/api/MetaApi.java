/*
 * Declares asynchronous metadata queries: playlist contents, the filter list, and a person's
 * detail and filmography. None of them returns a value; each delivers its result or error through
 * the APIDataListener it is given.
 */
package com.cv.mobile.m.meta.vod.api;

import com.cv.media.c.meta.model.Filter;
import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.meta.request.queryevent.QueryPersonDetailEvent;
import com.cv.media.c.meta.request.queryevent.QueryPersonFilmographyEvent;
import com.cv.media.lib.mvx.mvp.APIDataListener;

import java.util.List;

public interface MetaApi {
    /**
     * filterString, linked and the page values are copied onto the query event unchanged, and
     * pageId and pageSize become its Page.
     */
    void fetchPlaylistContent(long playlistId, int pageId, int pageSize, int linked, String filterString, APIDataListener<SimpleMeta> listener);

    void fetchFilter(APIDataListener<List<Filter>> listener);

    void queryPersonDetail(QueryPersonDetailEvent event, APIDataListener<PersonDetailMeta> listener);

    void queryPersonFilmography(QueryPersonFilmographyEvent event, APIDataListener<List<VideoMeta>> listener);
}
