/*
 * Converts between MediaPlayType values and the lowercase, hyphenated format names used as
 * strings, and tests name strings against particular types. The name mapping and the parsing cover
 * different sets: six named types plus an "mps" fallback on the way out, and four accepted formats
 * on the way in.
 */
package com.cv.mobile.m.play.utils;

import com.cv.mobile.m.settings.route.MediaPlayType;

public class MediaPlayTypeUtils {
    /**
     * mediaPlayType must be non-null, since name() is called on it; every type not listed,
     * whatever it is, maps to "mps".
     */
    public static String getMediaPlayTypeName(MediaPlayType mediaPlayType) {
        if (MediaPlayType.MPT.name().equalsIgnoreCase(mediaPlayType.name())) {
            return "mpt";
        } else if (MediaPlayType.MPT_FORCE.name().equalsIgnoreCase(mediaPlayType.name())) {
            return "mpt-force";
        } else if (MediaPlayType.MPT_CDN.name().equalsIgnoreCase(mediaPlayType.name())) {
            return "mpt-cdn";
        } else if (MediaPlayType.MPQ.name().equalsIgnoreCase(mediaPlayType.name())) {
            return "mpq";
        } else if (MediaPlayType.MPQ_FORCE.name().equalsIgnoreCase(mediaPlayType.name())) {
            return "mpq-force";
        } else if (MediaPlayType.MPQ_CDN.name().equalsIgnoreCase(mediaPlayType.name())) {
            return "mpq-cdn";
        } else {
            return "mps";
        }
    }

    /**
     * Only "mpt", "mpq", "mpq-cdn" and "mpt-cdn" are accepted, ignoring case; any other input,
     * including "mps" or the force names, throws RuntimeException.
     */
    public static MediaPlayType getMediaPlayTypeFromFormat(String format) {
        if (MediaPlayType.MPT.name().equalsIgnoreCase(format)) {
            return MediaPlayType.MPT;
        } else if (MediaPlayType.MPQ.name().equalsIgnoreCase(format)) {
            return MediaPlayType.MPQ;
        } else if ("mpq-cdn".equalsIgnoreCase(format)) {
            return MediaPlayType.MPQ_CDN;
        } else if ("mpt-cdn".equalsIgnoreCase(format)) {
            return MediaPlayType.MPT_CDN;
        } else {
            throw new RuntimeException("Unsupported protocol:" + format);
        }
    }

    /**
     * These checks compare against the enum constant name with underscores, ignoring case, so
     * "mpq_cdn" matches MPQ_CDN here while the hyphenated "mpq-cdn" does not.
     */
    public static boolean isMPQMode(String mediaPlayTypeName) {
        return MediaPlayType.MPQ.name().equalsIgnoreCase(mediaPlayTypeName);
    }

    public static boolean isMPQCDNMode(String mediaPlayTypeName) {
        return MediaPlayType.MPQ_CDN.name().equalsIgnoreCase(mediaPlayTypeName);
    }

    public static boolean isMPTMode(String mediaPlayTypeName) {
        return MediaPlayType.MPT.name().equalsIgnoreCase(mediaPlayTypeName);
    }


    public static boolean isMPTCDNMode(String mediaPlayTypeName) {
        return MediaPlayType.MPT_CDN.name().equalsIgnoreCase(mediaPlayTypeName);
    }

    /**
     * True for the four plain and CDN variants of MPT and MPQ; the force variants and anything
     * else give false.
     */
    public static boolean isNewMode(String mediaPlayTypeName) {
        return MediaPlayType.MPT.name().equalsIgnoreCase(mediaPlayTypeName) ||
                MediaPlayType.MPT_CDN.name().equalsIgnoreCase(mediaPlayTypeName) ||
                MediaPlayType.MPQ.name().equalsIgnoreCase(mediaPlayTypeName) ||
                MediaPlayType.MPQ_CDN.name().equalsIgnoreCase(mediaPlayTypeName);
    }
}
