package com.cv.media.c.meta.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Query of the video list's filters; it takes no parameters.
 */
public class QueryVideoFilterEvent extends BaseEvent {
}
