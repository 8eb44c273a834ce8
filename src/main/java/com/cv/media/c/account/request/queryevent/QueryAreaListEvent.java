package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Asks for the phone areas the login form offers.
 */
public class QueryAreaListEvent extends BaseEvent {
}
