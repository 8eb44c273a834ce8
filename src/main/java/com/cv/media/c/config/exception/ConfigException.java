package com.cv.media.c.config.exception;

/**
 * A config client could not be set up.
 */
public class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}
