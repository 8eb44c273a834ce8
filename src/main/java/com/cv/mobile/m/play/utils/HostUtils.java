/*
 * Turns each comma-separated host setting into a fresh list of trimmed, non-blank hosts, keeping
 * their order, so callers can walk the hosts one after another.
 */
package com.cv.mobile.m.play.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts of the play-URL delegate, magnet delegate and feedback servers, filled by
 * IPlayService.setHost. Each value may list several hosts separated by commas; the host-switch
 * interceptors try them in order.
 */
public class HostUtils {
    public static String CLOUD_DELEGATE_HOST;
    public static String CLOUD_PLAY_MAGNET_DELEGATE_HOST;
    public static String FEEDBACK_HOST;

    public static List<String> getCloudDelegateHost() {
        return split(CLOUD_DELEGATE_HOST);
    }

    public static List<String> getCloudPlayMagnetHost() {
        return split(CLOUD_PLAY_MAGNET_DELEGATE_HOST);
    }

    public static List<String> getFeedbackHost() {
        return split(FEEDBACK_HOST);
    }

    /**
     * Builds a new list on every call, so a caller can change it without touching the field. Null
     * or empty input gives an empty list. For example, " a , ,b" splits into " a ", " " and "b"
     * and becomes ["a", "b"].
     */
    private static List<String> split(String hosts) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(hosts)) {
            return list;
        }
        for (String host : hosts.split(",")) {
            // A part that is blank after trimming is skipped, so stray or trailing commas add no
            // empty host.
            if (!TextUtils.isEmpty(host.trim())) {
                list.add(host.trim());
            }
        }
        return list;
    }
}
