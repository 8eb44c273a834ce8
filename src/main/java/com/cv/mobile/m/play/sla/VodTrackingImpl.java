/*
 * Turns playback progress reports from a streaming engine into calls on static marker methods,
 * each annotated with a `TrackingEvent_SLA` that names an event of `SLA_PlayMedia` and, for
 * `event_end`, a reason. The engine reaches this code through one `VodTrackingListener` instance,
 * fetched with `getVodTrackingListener`. That listener takes three kinds of input: a raw event
 * string, a `MediaPlayType`, or one of many dedicated callbacks. Each kind is routed to the
 * matching static marker. The marker bodies are empty, so in Java a call does nothing by itself;
 * the annotation's event name and reason are the only data each marker carries. Other player code
 * can call the public static markers directly, with no instance, to report start, stage and
 * end-of-session reasons.
 */
package com.cv.mobile.m.play.sla;

import android.text.TextUtils;

import com.cv.media.c.proxy.proxy.mptproxy.VodTrackingListener;
import com.cv.mobile.m.settings.route.MediaPlayType;
import com.cv.media.c.tracking.SLA_PlayMedia;
import com.cv.media.c.tracking.events.TrackingEvent_SLA;

/**
 * Holds one listener per instance; the static markers need no instance and can be reached from
 * anywhere in the app.
 */
public class VodTrackingImpl {
    private static final String TAG = VodTrackingImpl.class.getSimpleName();

    /**
     * Created once when the object is built and never reassigned in this class, so every caller of
     * `getVodTrackingListener` shares this same listener.
     */
    private VodTrackingListener vodTrackingListener = new VodTrackingListener() {
        @Override
        public void onTracking_getEventFromEngine(String eventParam) {
            // A null or empty string is dropped here, so no marker fires for it.
            if (!TextUtils.isEmpty(eventParam)) {
                // Only the text before the first equals sign is used as the event name. For
                // example, "event_play_request_m3u8_for_player=42" yields
                // "event_play_request_m3u8_for_player" in `params[0]`, and the "42" is ignored.
                String[] params = eventParam.split("=");
                // Each name string here is the same as the event in the annotation of the marker
                // it calls, so an engine string maps one-to-one onto a tracking event. A name that
                // matches no branch is dropped without any call.
                if ("event_play_fetch_play_stream_url_for_new".equals(params[0])) {
                    tracking_fetchPlayStreamUrlForNew();
                } else if ("event_play_fetch_play_stream_url_for_new_end".equals(params[0])) {
                    tracking_fetchPlayStreamUrlForNewEnd();
                } else if ("event_play_request_play_index_file".equals(params[0])) {
                    tracking_requestPlayIndexFile();
                } else if ("event_play_request_play_index_file_end".equals(params[0])) {
                    tracking_requestPlayIndexFileEnd();
                } else if ("event_play_request_first_data_for_player".equals(params[0])) {
                    tracking_requestFirstData();
                } else if ("event_play_start_push_data_to_player".equals(params[0])) {
                    tracking_startPushDataToPlayer();
                } else if ("event_play_request_m3u8_for_player".equals(params[0])) {
                    tracking_requestM3U8();
                } else if ("event_play_push_m3u8_end_for_player".equals(params[0])) {
                    tracking_pushM3U8End();
                }
            }
        }

        @Override
        public void onTracking_playType(MediaPlayType playType) {
            // Returning early on null means no play-mode event is reported when the engine does
            // not know the type.
            if (null == playType) {
                return;
            }
            // Compares constant names ignoring case; since both sides come from the same enum,
            // this matches when the constants are the same. An example is `MPT` mapping to
            // `tracking_onPlayModeForMpt`. A constant outside these four branches causes no call.
            if (MediaPlayType.MPT.name().equalsIgnoreCase(playType.name())) {
                tracking_onPlayModeForMpt();
            } else if (MediaPlayType.MPT_CDN.name().equalsIgnoreCase(playType.name())) {
                tracking_onPlayModeForMptCdn();
            } else if (MediaPlayType.MPQ.name().equalsIgnoreCase(playType.name())) {
                tracking_onPlayModeForMpq();
            } else if (MediaPlayType.MPQ_CDN.name().equalsIgnoreCase(playType.name())) {
                tracking_onPlayModeForMpqCdn();
            }
        }

        @Override
        public void onTracking_startPlaybackEnd() {
            // The success marker goes first, then `tracking_startPlaybackEnd`, which reports
            // `event_end` with the reason "start playback success". Swapping the calls would put
            // the end event ahead of the success marker.
            tracking_startPlaybackSuccess();
            tracking_startPlaybackEnd();
        }


        @Override
        public void onTracking_setParamForEngine() {
            tracking_setParamForEngine();
        }

        @Override
        public void onTracking_requestVodInfoToPlay() {
            tracking_requestVodInfoToPlay();
        }

        // This marker can also be reached from the string route in
        // `onTracking_getEventFromEngine`. A stage reported both ways calls the same static method
        // twice.
        @Override
        public void onTracking_requestPlayIndexFile() {
            tracking_requestPlayIndexFile();
        }

        @Override
        public void onTracking_requestPlayIndexFileEnd() {
            tracking_requestPlayIndexFileEnd();
        }

        @Override
        public void onTracking_getEventFrontInfoToPlay() {
            tracking_getEventFrontInfoToPlay();
        }

        @Override
        public void onTracking_startVodChannel() {
            tracking_startVodChannel();
        }

        @Override
        public void onTracking_setChannelState() {

        }

        @Override
        public void onTracking_initEngineProxyBuffer() {
            tracking_initEngineProxyBuffer();
        }

        @Override
        public void onTracking_requestPlayIndexFileForMptCDN() {

        }

        @Override
        public void onTracking_requestDataByBlockName() {

        }

        @Override
        public void onTracking_requestData() {

        }

        @Override
        public void onTracking_requestLocalData() {

        }

        @Override
        public void onTracking_requestDownloadData() {

        }

        // Shares its target with the "event_play_request_m3u8_for_player" string branch above, so
        // either form of the engine report ends in the same event.
        @Override
        public void onTracking_requestM3U8() {
            tracking_requestM3U8();
        }

        @Override
        public void onTracking_pushM3U8End() {
            tracking_pushM3U8End();
        }

        @Override
        public void onTracking_requestFirstData() {
            tracking_requestFirstData();
        }

        @Override
        public void onTracking_setVideoUrlToPlayer() {
            // Forwards to the marker whose event is "event_play_set_video_url_to_player"; there is
            // no string-route branch for this event.
            tracking_setVideoUrlToPlayer();

        }

        @Override
        public void onTracking_getFirstBlockDataFromEngine() {

        }

        @Override
        public void onTracking_startPushDataToPlayer() {
            tracking_startPushDataToPlayer();
        }

        @Override
        public void onTracking_invalidParam() {

        }

        @Override
        public void onTracking_noExistParam() {

        }

        @Override
        public void onTracking_startChannel() {

        }


    };

    /**
     * Hand this to the engine proxy; all routing above happens only through calls the engine makes
     * on the returned object.
     */
    public VodTrackingListener getVodTrackingListener() {
        return vodTrackingListener;
    }

    /**
     * The markers from here down to `tracking_startPushDataToPlayer` report named stages of
     * starting playback. Each one's annotation gives only an event name, with no reason.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_start_prepare_play")
    public static void tracking_startPreparePlay() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_start_proxy_for_play")
    public static void tracking_startProxyForPlay() {
    }

    /**
     * Paired with `tracking_fetchPlayStreamUrlForNewEnd` below; both are reachable from the engine
     * only through the raw event string.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_fetch_play_stream_url_for_new")
    public static void tracking_fetchPlayStreamUrlForNew() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_fetch_play_stream_url_for_new_end")
    public static void tracking_fetchPlayStreamUrlForNewEnd() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_start_trailer_proxy_service")
    public static void tracking_startTrailerProxyService() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_start_prpd_proxy_service")
    public static void tracking_startPrpdProxyService() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_preload_start")
    public static void tracking_preloadStart() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_preload_end")
    public static void tracking_preloadEnd() {
    }

    /**
     * The four play-mode markers are reached from `onTracking_playType`, one for each
     * `MediaPlayType` constant checked there.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_mode_for_mpq")
    public static void tracking_onPlayModeForMpq() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_mode_for_mpq_cdn")
    public static void tracking_onPlayModeForMpqCdn() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_mode_for_mpt")
    public static void tracking_onPlayModeForMpt() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_mode_for_mpt_cdn")
    public static void tracking_onPlayModeForMptCdn() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_set_param_for_engine")
    public static void tracking_setParamForEngine() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_request_vod_info_to_play_for_engine")
    public static void tracking_requestVodInfoToPlay() {
    }

    /**
     * Used both by the string route and by the dedicated `onTracking_requestPlayIndexFile`
     * callback.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_request_play_index_file")
    public static void tracking_requestPlayIndexFile() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_request_play_index_file_end")
    public static void tracking_requestPlayIndexFileEnd() {
    }

    /**
     * This event name has no "event_play_" prefix, unlike the other stage markers next to it.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_front_info_to_play")
    public static void tracking_getEventFrontInfoToPlay() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_start_vod_channel_for_engine")
    public static void tracking_startVodChannel() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_init_engine_proxy_buffer")
    public static void tracking_initEngineProxyBuffer() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_request_m3u8_for_player")
    public static void tracking_requestM3U8() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_push_m3u8_end_for_player")
    public static void tracking_pushM3U8End() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_request_first_data_for_player")
    public static void tracking_requestFirstData() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_set_video_url_to_player")
    public static void tracking_setVideoUrlToPlayer() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_start_push_data_to_player")
    public static void tracking_startPushDataToPlayer() {
    }

    /**
     * From here on, most markers share the event `event_end` and differ only in the annotation's
     * `reason`, which tells why the playback session ended.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "play url no exist")
    public static void tracking_noExistPlayUrl() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "unknown play mode")
    public static void tracking_unknownPlayMode() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "not get the video play url")
    public static void tracking_noRequestPlayUrl() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "unsupported protocol")
    public static void tracking_unsupportedProtocol() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "unsupported site")
    public static void tracking_unsupportedSite() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "request trailer url error")
    public static void tracking_startPlaybackEnd_noTrailerUrl() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "parse pornHub play url error")
    public static void tracking_parsePornHubError() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "no available playsource")
    public static void tracking_noAvailablePlaysource() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "preload failed")
    public static void tracking_preloadFailed() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "no trailer available playsource")
    public static void tracking_noTrailerAvailablePlaysource() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "invalid pm param")
    public static void tracking_invalidParam() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "no exist pm param")
    public static void tracking_noExistParam() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "player error")
    public static void tracking_playerError() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "press back to exit")
    public static void tracking_pressBackToExit() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "start proxy service error")
    public static void tracking_startProxyServiceError() {
    }

    /**
     * A stage event of its own, separate from the `event_end` that `tracking_startPlaybackEnd`
     * reports. The listener fires both, in that order, when the engine signals the end of startup.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_play_start_playback_success")
    public static void tracking_startPlaybackSuccess() {
    }

    /**
     * Uses `event_end` with a success reason, so a good start and a failed one both end in the
     * same event name and are told apart only by the reason.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "start playback success")
    public static void tracking_startPlaybackEnd() {
    }

    /**
     * The only marker whose event is `event_start`, the counterpart to the many `event_end`
     * markers; nothing in this class calls it.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_start")
    public static void startPlay_SLA() {
    }

    /**
     * These end reasons (switching resources, completion, next episode) describe playback that
     * ends by user action or normal finish rather than by a failure.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "switch resources")
    public static void tracking_switchResource() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "play completion")
    public static void tracking_playCompletion() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "manual next episode")
    public static void tracking_playNextEpisode() {
    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "error stream")
    public static void tracking_errorStream() {

    }

    /**
     * The reason strings from here on begin with capital letters, unlike the lowercase reasons
     * above; they are reported exactly as written.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "Not connected")
    public static void tracking_notConnected() {

    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "Is forbidden play")
    public static void tracking_forbidden() {

    }

    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "No Cloud Source")
    public static void tracking_noCloudSource() {

    }

    /**
     * The last end reason, for a failure while querying a cloud source. Like every marker it is
     * static and annotation-only, so it can be called without an instance.
     */
    @TrackingEvent_SLA(sla = SLA_PlayMedia.class, event = "event_end", reason = "query cloud source exception")
    public static void tracking_queryCloudSourceException() {

    }


}
