/*
 * Lists two trailer source kinds, YOUTUBE and UNKNOWN.
 */
package com.cv.mobile.m.play.trailer;

public enum TrailerSourceType {
    YOUTUBE,
    UNKNOWN
}
