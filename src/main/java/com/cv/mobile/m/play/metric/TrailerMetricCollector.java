/*
 * Keeps an in-memory map of open metric records, each a flat string map. Every event method locks
 * the singleton, fetches or creates the record for key and source, and writes its own fields.
 * Events may therefore arrive in any order and from any thread, and the first one fixes init_time.
 * A record lives until onMetricReport removes and sends it, either when called directly or from
 * setSourceAndKey when the fragment moves to another trailer. A later event for the same pair
 * starts a fresh record.
 */
package com.cv.mobile.m.play.metric;

import android.os.SystemClock;

import com.cv.media.c.server.model.TrailerInfo;
import com.cv.media.lib.metric.data.MetricData;
import com.cv.media.lib.metric.manager.MetricManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Quality metrics of embedded trailer playback, one record per trailer (key + source): how the
 * play URL was found and how long that took, when the player got ready, which player played it
 * and why it failed. onMetricReport hands the record to the metric manager and forgets it.
 */
public class TrailerMetricCollector {
    private static final String METRIC_NAME = "trailer_play";
    private static final TrailerMetricCollector INSTANCE = new TrailerMetricCollector();

    /**
     * Open records by id(key, source), read and written only inside the synchronized methods.
     */
    private final Map<String, Map<String, String>> mRecords = new HashMap<>();

    public static TrailerMetricCollector getInstance() {
        return INSTANCE;
    }

    private static String id(String key, String source) {
        // Null parts become the text "null": key "abc" with source null gives "abc@null".
        return key + "@" + source;
    }

    private Map<String, String> record(String key, String source) {
        String id = id(key, source);
        Map<String, String> record = mRecords.get(id);
        if (record == null) {
            record = new HashMap<>();
            // String.valueOf turns null inputs into "null", so every stored value is a non-null
            // string.
            record.put("key", String.valueOf(key));
            record.put("source", String.valueOf(source));
            // Set only when the record is created; later events never overwrite it.
            record.put("init_time", String.valueOf(SystemClock.elapsedRealtime()));
            mRecords.put(id, record);
        }
        return record;
    }

    private static void putTrailerInfo(Map<String, String> record, TrailerInfo info) {
        if (info != null) {
            record.put("ttid", String.valueOf(info.getTtid()));
            record.put("season", String.valueOf(info.getSeason()));
            record.put("episode", String.valueOf(info.getEpisode()));
            record.put("video_name", String.valueOf(info.getVideoName()));
            record.put("video_type", String.valueOf(info.getVideType()));
        }
    }

    public synchronized void onInit(String key, String source, TrailerInfo trailerInfo) {
        putTrailerInfo(record(key, source), trailerInfo);
    }

    /**
     * The fragment switched from the old trailer to a new one: the old record is reported and a
     * new one starts.
     */
    public synchronized void setSourceAndKey(String oldKey, String oldSource, String newKey, String newSource,
                                             TrailerInfo lastInfo, TrailerInfo currentInfo) {
        // The containsKey test keeps an old pair that never had events from being created empty
        // and then reported.
        if (mRecords.containsKey(id(oldKey, oldSource))) {
            putTrailerInfo(record(oldKey, oldSource), lastInfo);
            onMetricReport(oldKey, oldSource);
        }
        // If the new pair equals the old one, the old record was just removed, so this begins a
        // fresh record.
        putTrailerInfo(record(newKey, newSource), currentInfo);
    }

    /**
     * method: -1 not found, 0 by the local parse, 1 by the gateway.
     */
    public synchronized void parseComplete(String key, String source, int method, long ytbParseMs,
                                           long gatewayParseMs, String realUrl) {
        Map<String, String> record = record(key, source);
        record.put("parse_method", String.valueOf(method));
        record.put("ytb_parse_ms", String.valueOf(ytbParseMs));
        record.put("gateway_parse_ms", String.valueOf(gatewayParseMs));
        // parse_success depends only on realUrl being non-empty, not on method.
        record.put("parse_success", String.valueOf(realUrl != null && !realUrl.isEmpty()));
    }

    public synchronized void onPrepare(String key, String source, boolean prepared, long startGetUrlTime,
                                       long immediatePlayTime) {
        Map<String, String> record = record(key, source);
        record.put("prepared", String.valueOf(prepared));
        long now = SystemClock.elapsedRealtime();
        // A zero start time means "not started" and skips the field, rather than writing the whole
        // time since boot.
        if (startGetUrlTime > 0) {
            record.put("prepare_ms", String.valueOf(now - startGetUrlTime));
        }
        if (immediatePlayTime > 0) {
            record.put("immediate_prepare_ms", String.valueOf(now - immediatePlayTime));
        }
    }

    public synchronized void onPlayerType(String key, String source, String playerTypeName) {
        record(key, source).put("player_type", String.valueOf(playerTypeName));
    }

    /**
     * reason: 1 the play URL could not be found, 2 the player failed.
     */
    public synchronized void onError(String key, String source, int reason) {
        record(key, source).put("fail_reason", String.valueOf(reason));
    }

    public synchronized void onMetricReport(String key, String source) {
        // Removing before sending makes a second report for the same pair a no-op.
        Map<String, String> record = mRecords.remove(id(key, source));
        if (record == null) {
            return;
        }
        MetricManager.getInstance().put(MetricManager.MetricKey.TRACKING, METRIC_NAME,
                new MetricData.Builder().put(record).build());
    }
}
