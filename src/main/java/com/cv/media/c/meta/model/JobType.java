/*
 * Fixed set of credit roles that a PersonBase carries in jobType.
 */
package com.cv.media.c.meta.model;

/**
 * What a person did on a video.
 */
public enum JobType {
    DIRECTOR,
    WRITER,
    ACTOR
}
