package com.cv.media.c.meta.request.querycallback;

import com.cv.media.c.meta.model.PersonDetailMeta;
import com.cv.media.c.meta.request.queryevent.QueryPersonDetailEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

/**
 * Answer of a QueryPersonDetailEvent: one person's detail.
 */
public interface QueryPersonDetailCallback extends BaseCallback<QueryPersonDetailEvent, ResponseData<PersonDetailMeta>> {
}
