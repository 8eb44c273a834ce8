/*
 * A plain holder of public constants. The page ids are boxed Long values, and the KEY_ strings are
 * intent extra names that the sender and receiver must share.
 */
package com.cv.mobile.m.play;

/**
 * Constants of the play module: page ids for page-browse tracking and the extras of the video
 * detail page (route /play/vodPlay, started by PlayService and AppLinkActivity).
 */
public class VodMediaConstant {
    public static final Long TRACKING_PAGE_ID_VOD_DETAIL = 20L;// 视频详情
    public static final Long TRACKING_PAGE_ID_AD_ACTIVITY = 21L;// 广告落地页

    public static final String KEY_VIDEO_ID = "video_id";
    public static final String KEY_IS_FROM_CACHE = "is_from_cache";
    public static final String KEY_EXTERNAL_VIDEO_META_INFO = "external_video_meta_info";
    public static final String KEY_FIRST_CLICK_PLAY_TIME = "FIRST_CLICK_PLAY_TIME";
}
