/*
 * Builds the addresses through which a player fetches trailers from the local caching proxy, and
 * the ids the cache stores them under. getProxyUrl joins a source id with the proxy's port from
 * VideoProxyCacheManager and the loopback host. It registers the request headers with the manager
 * under that id first. md5 turns the id into the path segment, isSourceIdOfKey recognises ids
 * built by getSourceId, and isM3U8Mime picks out playlist responses by their Content-Type.
 */
package com.cv.mobile.c.trailer.cache.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.cv.mobile.c.trailer.cache.VideoProxyCacheManager;
import com.cv.mobile.c.trailer.cache.common.VideoMime;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class ProxyCacheUtils {

    private static final String SOURCE_ID_SEPARATOR = "@";

    /**
     * The cache id of a trailer known by its key on a source, e.g. "abc123@youtube".
     */
    public static String getSourceId(String key, String source) {
        return key + SOURCE_ID_SEPARATOR + source;
    }

    /**
     * True when sourceId was made by getSourceId from this key (on any source).
     */
    public static boolean isSourceIdOfKey(String sourceId, String key) {
        // The separator is part of the prefix, so key "abc" matches "abc@youtube" but not
        // "abcd@youtube".
        return !TextUtils.isEmpty(sourceId) && !TextUtils.isEmpty(key)
                && sourceId.startsWith(key + SOURCE_ID_SEPARATOR);
    }

    /**
     * The address on the local proxy that plays url while caching it under sourceId. headers are
     * sent with every request to url; extra is not used by this proxy. When the proxy can't run,
     * url itself is returned.
     */
    public static String getProxyUrl(String sourceId, String url, Map<String, String> headers,
                                     Map<String, Object> extra) {
        if (TextUtils.isEmpty(sourceId) || TextUtils.isEmpty(url)) {
            return url;
        }
        VideoProxyCacheManager manager = VideoProxyCacheManager.getInstance();
        int port = manager.getProxyPort();
        if (port <= 0) {
            return url;
        }
        // Headers are stored under sourceId before the address is returned, so they are already
        // there when a player first requests it.
        manager.putHeaders(sourceId, headers);
        String host = getProxyHost();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        // The path is always the 32 hex digits of md5(sourceId), whatever characters the id holds;
        // id and url are percent-encoded so an "&" or "=" inside them cannot split the query.
        return "http://" + host + ":" + port + "/" + md5(sourceId)
                + "?id=" + Uri.encode(sourceId) + "&url=" + Uri.encode(url);
    }

    /**
     * The loopback address the proxy listens on.
     */
    public static String getProxyHost() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    public static boolean isM3U8Mime(String contentType) {
        if (TextUtils.isEmpty(contentType)) {
            return false;
        }
        // The header is lowercased and matched by substring, so a mixed-case value or one with
        // parameters after the type still matches.
        String type = contentType.toLowerCase();
        return type.contains(VideoMime.MIME_TYPE_M3U8_1) || type.contains(VideoMime.MIME_TYPE_M3U8_2)
                || type.contains(VideoMime.MIME_TYPE_M3U8_3) || type.contains(VideoMime.MIME_TYPE_M3U8_4)
                || type.contains(VideoMime.MIME_TYPE_M3U8_5);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0 to 255, so every byte prints as exactly two lowercase digits:
                // -1 gives "ff" and 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is rethrown unchecked instead of being
            // declared.
            throw new IllegalStateException(e);
        }
    }
}
