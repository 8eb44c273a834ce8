package com.cv.media.c.meta.request.querycallback;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.QueryFirstScreenEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

/**
 * Answer of a QueryFirstScreenEvent: the home pages (page -> playlists -> items).
 */
public interface QueryFirstScreenCallback extends BaseCallback<QueryFirstScreenEvent, ResponseData<List<SimpleMeta>>> {
}
