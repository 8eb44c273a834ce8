/*
 * Two-value playlist data status: All or Connected.
 */
package com.cv.media.c.interfaces.service.vod;

public enum PlayListDataStatus {
    All,
    Connected,
}
