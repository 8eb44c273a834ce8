/*
 * Plain enum with two constants and no fields or behaviour of its own.
 */
package com.cv.media.c.dao.enums;

/**
 * What a cache or profile operation on a video applies to: the video itself or its synopsis.
 */
public enum EnumDataType {
    VIDEO,
    SYNOPSIS
}
