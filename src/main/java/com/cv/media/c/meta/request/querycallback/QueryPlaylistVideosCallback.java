package com.cv.media.c.meta.request.querycallback;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistVideosEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

/**
 * Answer of a QueryPlaylistVideosEvent: a playlist holding one page of its matching items.
 */
public interface QueryPlaylistVideosCallback extends BaseCallback<QueryPlaylistVideosEvent, ResponseData<SimpleMeta>> {
}
