/*
 * Decides whether an address is a YouTube watch, embed, shorts or youtu.be link and pulls the
 * video key out of it. isYouTubeUrl requires an http or https scheme, then a host from the fixed
 * list or the configured web host, and then a key that keyOf can find. getYoutubeWebKey relies on
 * that check, so keyOf only runs on addresses that were accepted. The web host is read again from
 * the app resources on every call.
 */
package com.cv.media.c.trailer.youtube;

import android.net.Uri;
import android.text.TextUtils;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.util.List;

/**
 * Recognises video-site (YouTube style) trailer addresses and takes the video key out of them.
 * The site itself is reached at the one server setting (R.string.server_host): a key K is watched
 * at {server_host}/watch?v=K.
 */
public class YouTubeData {

    /**
     * Compared case-insensitively and exactly with the parsed host, so a subdomain not listed here
     * is not matched.
     */
    private static final String[] YOUTUBE_HOSTS = {"youtube.com", "www.youtube.com", "m.youtube.com",
            "youtu.be", "www.youtube-nocookie.com"};

    /**
     * The web host the trailer pages are read from, without a trailing '/'.
     */
    public static String getWebHost() {
        String host = ContextProvider.getContext().getString(R.string.server_host);
        // A loop strips every trailing slash, so a value ending in "//" loses both.
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    /**
     * A watch/embed/short address on a YouTube host or on the web host.
     */
    public static boolean isYouTubeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Relative strings, other schemes and addresses without a host are rejected before any
        // host comparison.
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        boolean youtubeHost = false;
        for (String h : YOUTUBE_HOSTS) {
            if (h.equalsIgnoreCase(host)) {
                youtubeHost = true;
                break;
            }
        }
        if (!youtubeHost) {
            Uri web = Uri.parse(getWebHost());
            // The port must match as well. Both sides give -1 when no port is written, so an
            // explicit port on only one side fails the match.
            youtubeHost = host.equalsIgnoreCase(web.getHost()) && uri.getPort() == web.getPort();
        }
        // A known host is not enough: a page without a key, such as the site root, is not treated
        // as a video address.
        return youtubeHost && !TextUtils.isEmpty(keyOf(uri));
    }

    /**
     * The video key of a YouTube address; anything else (a bare key, another link, null) comes
     * back unchanged.
     */
    public static String getYoutubeWebKey(String url) {
        if (!isYouTubeUrl(url)) {
            return url;
        }
        return keyOf(Uri.parse(url));
    }

    private static String keyOf(Uri uri) {
        String v = uri.getQueryParameter("v");
        if (!TextUtils.isEmpty(v)) {
            return v;
        }
        List<String> segments = uri.getPathSegments();
        if ("youtu.be".equalsIgnoreCase(uri.getHost())) {
            return segments.isEmpty() ? null : segments.get(0);
        }
        // /embed/KEY, /v/KEY, /shorts/KEY
        if (segments.size() >= 2 && ("embed".equals(segments.get(0)) || "v".equals(segments.get(0))
                || "shorts".equals(segments.get(0)))) {
            return segments.get(1);
        }
        return null;
    }
}
