/*
 * Single-method callback taking one value, usable as a lambda target.
 */
package com.cv.media.c.common.server;

/**
 * A step that takes one value.
 */
public interface Action<T> {
    void call(T t);
}
