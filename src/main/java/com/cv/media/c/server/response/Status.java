/*
 * Three states; LOADING means the request is still under way.
 */
package com.cv.media.c.server.response;

/**
 * State of a request whose result is shown on screen.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
