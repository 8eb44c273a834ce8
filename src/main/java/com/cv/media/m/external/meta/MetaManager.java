/*
 * Picks the request class that matches the runtime type of a meta event and sends it at once.
 */
package com.cv.media.m.external.meta;

import com.cv.media.c.meta.request.querycallback.QueryFirstScreenCallback;
import com.cv.media.c.meta.request.querycallback.QueryPlaylistInfoCallback;
import com.cv.media.c.meta.request.queryevent.QueryFirstScreenEvent;
import com.cv.media.c.meta.request.queryevent.QueryPlaylistInfoEvent;
import com.cv.media.c.meta.request.queryquest.QueryFirstScreenRequest;
import com.cv.media.c.meta.request.queryquest.QueryPlaylistInfoRequest;
import com.cv.media.c.server.basenet.BaseCallback;
import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Entry of the meta SDK for other modules: makes the request that fits the event and sends it;
 * the answer reaches the callback asynchronously.
 */
public class MetaManager {

    public static void createAndRequest(BaseEvent event, BaseCallback<?, ?> callback) {
        // The callback is cast to the type paired with the event. A non-null callback of another
        // type throws ClassCastException here, before any request is sent.
        if (event instanceof QueryFirstScreenEvent) {
            new QueryFirstScreenRequest((QueryFirstScreenEvent) event, (QueryFirstScreenCallback) callback).request();
        } else if (event instanceof QueryPlaylistInfoEvent) {
            new QueryPlaylistInfoRequest((QueryPlaylistInfoEvent) event, (QueryPlaylistInfoCallback) callback).request();
        } else {
            // Any other event, null included, ends in IllegalArgumentException instead of being
            // ignored.
            throw new IllegalArgumentException("no meta request for " + event);
        }
    }
}
