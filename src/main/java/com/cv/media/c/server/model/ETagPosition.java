/*
 * Declared row by row, so ordinal() runs from 0 for TL to 8 for BR.
 */
package com.cv.media.c.server.model;

/**
 * Where a tag sits on a poster: Top/Middle/Bottom row, Left/Middle/Right column.
 */
public enum ETagPosition {
    TL,
    TM,
    TR,
    ML,
    MM,
    MR,
    BL,
    BM,
    BR
}
