/*
 * Times the start of playback under the metric name sla_play_media and declares the event names
 * callers pass to track for each stage. The playlist detail request and the play source request
 * are watched as two groups, so an end event waits for any of them still open, and each group's
 * descriptions become a separate field.
 */
package com.cv.media.c.tracking;

import java.util.Arrays;
import java.util.List;

public class SLA_PlayMedia extends SLA{
    /**
     * Group names used as keys for request descriptions; EVENT_META_API has the same value as in
     * SLA_MetaBrowse, but each SLA has its own helper and listener, so a shared request is
     * recorded in each run that is open.
     */
    private static final String EVENT_PLAY_API = "event_play_api";
    private static final String EVENT_META_API = "event_meta_api";

    /**
     * Each public name below is stored as a timestamp key in the same map as EVENT_START and
     * EVENT_END, so values must stay distinct: tracking one name twice overwrites the earlier
     * time.
     */
    public static final String EVENT_PLAY_START_ENTER_PLAYBACK_INTERFACE = "event_play_start_enter_playback_interface";

    public static final String EVENT_PLAY_START_INIT_DATA_FOR_PLAY = "event_play_start_init_data_for_play";
    public static final String EVENT_PLAY_START_PREPARE_PLAY = "event_play_start_prepare_play";

    /**
     * Stage markers for the proxy, stream URL and proxy service steps; a pair such as the FOR_NEW
     * and FOR_NEW_END markers gives that step's duration as the difference of their two
     * timestamps.
     */
    public static final String EVENT_PLAY_START_PROXY_FOR_PLAY = "event_play_start_proxy_for_play";
    public static final String EVENT_PLAY_FETCH_PLAY_STREAM_URL_FOR_MMR = "event_play_fetch_play_stream_url_for_mmr";
    public static final String EVENT_PLAY_FETCH_PLAY_STREAM_URL_FOR_NEW = "event_play_fetch_play_stream_url_for_new";
    public static final String EVENT_PLAY_FETCH_PLAY_STREAM_URL_FOR_NEW_END = "event_play_fetch_play_stream_url_for_new_end";
    public static final String EVENT_PLAY_START_LOCAL_PROXY_SERVICE_FOR_MRT = "event_play_start_local_proxy_service_for_mrt";
    public static final String EVENT_PLAY_START_MEGA_PROXY_SERVICE_FOR_MMR = "event_play_start_mega_proxy_service_for_mmr";
    public static final String EVENT_PLAY_START_STREAM_PROXY_SERVICE = "event_play_start_stream_proxy_service";
    public static final String EVENT_PLAY_START_TRAILER_PROXY_SERVICE = "event_play_start_trailer_proxy_service";
    public static final String EVENT_PLAY_START_MPS_PROXY_SERVICE = "event_play_start_mps_proxy_service";
    public static final String EVETN_PLAY_START_PRPD_PROXY_SERVICE = "event_play_start_prpd_proxy_service";
    public static final String EVENT_PLAY_START_CHANNEL = "event_play_start_channel";
    public static final String EVENT_PLAY_SET_PARAM_FOR_ENGINE = "event_play_set_param_for_engine";
    public static final String EVENT_PLAY_REQUEST_VOD_INFO_TO_PLAY_FOR_ENGINE = "event_play_request_vod_info_to_play_for_engine";
    public static final String EVENT_PLAY_REQUEST_PLAY_INDEX_FILE = "event_play_request_play_index_file";
    public static final String EVENT_PLAY_REQUEST_PLAY_INDEX_FILE_END = "event_play_request_play_index_file_end";
    public static final String EVENT_PLAY_FRONT_INFO_TO_PLAY = "event_front_info_to_play";
    public static final String EVENT_PLAY_START_VOD_CHANNEL_FOR_ENGINE = "event_play_start_vod_channel_for_engine";

    /**
     * Mode and engine setup markers; only the events a run actually tracks appear in its metric,
     * so branches not taken leave no key.
     */
    public static final String EVENT_PLAY_MODE_FOR_MPQ = "event_play_mode_for_mpq";
    public static final String EVENT_PLAY_MODE_FOR_MPQ_CDN = "event_play_mode_for_mpq_cdn";
    public static final String EVENT_PLAY_MODE_FOR_MPT = "event_play_mode_for_mpt";
    public static final String EVENT_PLAY_MODE_FOR_MPT_CDN = "event_play_mode_for_mpt_cdn";
    public static final String EVENT_PLAY_SET_CHANNEL_STATE_FOR_ENGINE = "event_play_set_channel_state_for_engine";
    public static final String EVENT_PLAY_INIT_ENGINE_PROXY_BUFFER = "event_play_init_engine_proxy_buffer";
    public static final String EVENT_PLAY_REQUEST_PLAY_INDEX_FILE_FOR_MPTCDN = "event_play_request_play_index_file_for_mptcdn";
    public static final String EVENT_PLAY_PRELOAD_START = "event_play_preload_start";
    public static final String EVENT_PLAY_PRELOAD_END = "event_play_preload_end";

    /**
     * Data request markers; tracking any of these before EVENT_START makes trackEvent throw
     * instead of recording it.
     */
    public static final String EVENT_PLAY_REQUEST_DATA_BY_BOCK_NAME_FOR_ENGINE = "event_play_request_data_by_bock_name_for_engine";
    public static final String EVENT_PLAY_REQUEST_DATA_FOR_ENGINE = "event_play_request_data_for_engine";
    public static final String EVENT_PLAY_REQUEST_LOCAL_DATA = "event_play_request_local_data";
    public static final String EVENT_PLAY_REQUEST_DOWNLOAD_DATA = "event_play_request_download_data";

    public static final String EVENT_PLAY_REQUEST_M3U8_FOR_PLAYER = "event_play_request_m3u8_for_player";
    public static final String EVENT_PLAY_PUSH_M3U8_END_FOR_PLAYER = "event_play_push_m3u8_end_for_player";
    public static final String EVENT_PLAY_REQUEST_FIRST_DATA_FOR_PLAYER = "event_play_request_first_data_for_player";

    /**
     * Final stages up to EVENT_PLAY_START_PLAYBACK_SUCCESS; the run is reported only when
     * EVENT_END is tracked, not on any of these.
     */
    public static final String EVENT_PLAY_SET_VIDEO_URL_TO_PLAYER = "event_play_set_video_url_to_player";
    public static final String EVENT_PLAYE_GET_FIRST_BLOCK_DATA_FROM_ENGINE = "event_play_get_first_block_data_from_engine";
    public static final String EVENT_PLAY_START_PUSH_DATA_TO_PLAYER = "event_play_start_push_data_to_player";
    public static final String EVENT_PLAY_START_PLAYBACK_SUCCESS = "event_play_start_playback_success";


    @Override
    String slaName() {
        return "sla_play_media";
    }

    /**
     * Builds a new list on each call; SLA reads it once, when the helper is constructed.
     */
    @Override
    List<SLANetWorkEventGroup> relatedApiGroup() {
        return Arrays.asList(new SLANetWorkEventGroup(Arrays.asList(
                        "/sdk/playlist/detail/v1"
                ), EVENT_META_API)
                , new SLANetWorkEventGroup(Arrays.asList(
                        "/sdk/media/playSource/v1"
                ), EVENT_PLAY_API)
        );
    }
}
