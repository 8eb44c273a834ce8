package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Asks for the URL of the account's order list page.
 */
public class QueryOrdersPageUrlEvent extends BaseEvent {
}
