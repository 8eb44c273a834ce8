package com.cv.media.c.meta.request.querycallback;

import com.cv.media.c.meta.model.SimpleMeta;
import com.cv.media.c.meta.request.queryevent.VodSearchEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

/**
 * Answer of a VodSearchEvent: the videos and people a search found.
 */
public interface VodSearchCallback extends BaseCallback<VodSearchEvent, ResponseData<List<SimpleMeta>>> {
}
