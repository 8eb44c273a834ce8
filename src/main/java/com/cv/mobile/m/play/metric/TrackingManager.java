/*
 * Static pass-through: each method looks up the MfcTracking implementation from TrackingService on
 * every call and forwards its arguments unchanged.
 */
package com.cv.mobile.m.play.metric;

import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.tracker.TrackingService;

/**
 * The play module's tracking events, sent through the app's tracking service.
 */
public class TrackingManager {

    /**
     * An ad event (e.g. a pause ad shown) on a page.
     */
    public static void track_0903(String adId, MfcTracking.AdType adType, String playlistId, String pageId,
                                  String pageName, MfcTracking.ActionType actionType) {
        TrackingService.get(MfcTracking.class).track_0903(adId, adType, playlistId, pageId, pageName, actionType);
    }
}
