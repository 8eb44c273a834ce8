/*
 * Enum of three UI keys, with no fields or methods.
 */
package com.cv.media.c.interfaces.service.vod;

public enum UiKey {
    WATERFALL, LIST, MY_LIST,
}
