package com.cv.media.c.server.basenet;

/**
 * Base of every request event: an event carries the parameters of one server query and is handed
 * back to its callback with the answer.
 */
public abstract class BaseEvent {
}
