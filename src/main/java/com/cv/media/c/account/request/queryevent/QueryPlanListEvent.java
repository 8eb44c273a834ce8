package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Asks for the renewal plans the account can buy.
 */
public class QueryPlanListEvent extends BaseEvent {
}
