package com.cv.media.c.meta.request.querycallback;

import com.cv.media.c.meta.model.Filter;
import com.cv.media.c.meta.request.queryevent.QueryVideoFilterEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

/**
 * Answer of a QueryVideoFilterEvent: the video list's filters.
 */
public interface QueryVideoFilterCallback extends BaseCallback<QueryVideoFilterEvent, ResponseData<List<Filter>>> {
}
