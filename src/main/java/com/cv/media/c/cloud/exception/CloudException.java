/*
 * Unchecked exception built with either a message or a wrapped cause.
 */
package com.cv.media.c.cloud.exception;

/**
 * A failure while getting a play URL from a cloud source.
 */
public class CloudException extends RuntimeException {

    public CloudException(String message) {
        super(message);
    }

    public CloudException(Throwable cause) {
        super(cause);
    }
}
