package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Asks for the signed-in account's user info.
 */
public class QueryUserInfoEvent extends BaseEvent {
}
