package com.cv.media.c.meta.request.querycallback;

import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.meta.request.queryevent.QueryPersonFilmographyEvent;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.response.ResponseData;

import java.util.List;

/**
 * Answer of a QueryPersonFilmographyEvent: one page of a person's videos.
 */
public interface QueryPersonFilmographyCallback extends BaseCallback<QueryPersonFilmographyEvent, ResponseData<List<VideoMeta>>> {
}
