/*
 * Six subtitle statuses: all match, partial match or no match, each in an A and a B variant.
 */
package com.cv.media.c.interfaces.service.vod;

public enum SubtitleStatus {
    AllMatch_A, PartMatch_A, NoMatch_A,
    AllMatch_B, PartMatch_B, NoMatch_B,
}
