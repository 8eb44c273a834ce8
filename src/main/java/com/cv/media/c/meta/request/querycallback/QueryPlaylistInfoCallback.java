package com.cv.media.c.meta.request.querycallback;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistInfoEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

/**
 * Answer of a QueryPlaylistInfoEvent: one page of a playlist node's children.
 */
public interface QueryPlaylistInfoCallback extends BaseCallback<QueryPlaylistInfoEvent, ResponseData<List<SimpleMeta>>> {
}
