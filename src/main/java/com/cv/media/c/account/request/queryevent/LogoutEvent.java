package com.cv.media.c.account.request.queryevent;

import com.cv.media.c.server.basenet.BaseEvent;

/**
 * Ends the signed-in session on the server.
 */
public class LogoutEvent extends BaseEvent {
}
