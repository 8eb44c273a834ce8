package com.cv.media.c.meta.request.querycallback;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.QueryPopularMetaEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

/**
 * Answer of a QueryPopularMetaEvent: a playlist node holding one page of popular videos.
 */
public interface QueryPopularMetaCallback extends BaseCallback<QueryPopularMetaEvent, ResponseData<SimpleMeta>> {
}
