/*
 * Each method writes an info log line under the "tracing" tag, then forwards its arguments to the
 * matching track method of the MfcTracking service that TrackingService.get returns. Along the
 * way, boolean flags become status enums or 1/0 integers.
 */
package com.cv.mobile.m.meta.vod.utils;

import com.cv.media.c.tracking.MfcTracking;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.tracker.TrackingService;

public class MetaTracing {

    public static void tryToSearch() {
        Logger.i("tracing", "------>track_0701 tryToSearch");
        TrackingService.get(MfcTracking.class).track_0701();
    }

    public static void searchResult(String id, String key, long resultTotal, boolean onlyKids) {
        Logger.i("tracing", "------>track_0702 searchResult, id-%s, key-%s, resultTotal-%d, onlyKids-%b", id, key, resultTotal, onlyKids);
        TrackingService.get(MfcTracking.class).track_0702(id, key, resultTotal, onlyKids);
    }

    public static void searchResultClick(String id, String key, String videoId, String name) {
        Logger.i("tracing", "------>track_0703 searchResultClick, id-%s, key-%s, videoId-%s, name-%s", id, key, videoId, name);
        // An empty string is sent in the argument slot between videoId and name.
        TrackingService.get(MfcTracking.class).track_0703(id, key, videoId, "", name);
    }

    public static void filter(String conditions, String categoryName, String categoryId) {
        Logger.i("tracing", "------>track_0403 filter, conditions-%s, categoryName-%s, categoryId-%s", conditions, categoryName, categoryId);
        TrackingService.get(MfcTracking.class).track_0403(conditions, categoryName, categoryId);
    }

    public static void switchPlaylistStatus(String pageId, String pageName, boolean isConnected) {
        Logger.i("tracing", "------>track_0607 switchPlaylistStatus, pageId-%s, pageName-%s, isConnected-%b", pageId, pageName, isConnected);
        // true is reported as StatusActionType.Connected and false as StatusActionType.All.
        TrackingService.get(MfcTracking.class).track_0607(pageId, pageName, isConnected ? MfcTracking.StatusActionType.Connected : MfcTracking.StatusActionType.All);
    }

    public static void shareInfo(String contentType, String contentId, boolean isClickCopyLink, int shareTo) {
        Logger.i("tracing", "------>track_0608 switchPlaylistStatus, contentType-%s, contentId-%s, isClickCopyLink-%b, shareTo-%s,",
                contentType, contentId, isClickCopyLink, shareTo);
        // isClickCopyLink is sent as 1 or 0; contentType, contentId and shareTo pass through
        // unchanged.
        TrackingService.get(MfcTracking.class).track_0608(contentType, contentId, isClickCopyLink ? 1 : 0, shareTo);
    }

    public static void pageView(String pageId, String pageName, Long pageIndex, boolean linked, long duration) {
        Logger.i("tracing", "------>track_0401 pageView, pageId %s, pageName %s, pageIndex %d, linked %b, duration %s", pageId, pageName, pageIndex, linked, duration);
        // linked true maps to PlayListStatus.Connected and false to PlayListStatus.All.
        TrackingService.get(MfcTracking.class).track_0401(pageId, pageName, pageIndex, linked ? MfcTracking.PlayListStatus.Connected : MfcTracking.PlayListStatus.All, duration);
    }

    public static void pageView(String pageId, String pageName, Long pageIndex, long duration) {
        Logger.i("tracing", "------>track_0401 pageView, pageId %s, pageName %s, pageIndex %d, duration %s", pageId, pageName, pageIndex, duration);
        // This overload has no linked flag and sends a null status in its place.
        TrackingService.get(MfcTracking.class).track_0401(pageId, pageName, pageIndex, null, duration);
    }
}
