package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Asks for the email address the account subscribed.
 */
public class QuerySubscribeEmailEvent extends BaseEvent {
}
