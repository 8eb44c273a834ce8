package com.cv.media.c.config.http;

/**
 * A config-server answer that carries a status only.
 */
public class ResponseStatus extends ResponseMsgComm {
}
