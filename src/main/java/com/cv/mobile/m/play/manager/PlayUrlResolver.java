/*
 * Resolves a cloud play source to a playable address in three steps. First it picks the play mode,
 * either the caller's or the configured one. Then it fetches that mode's server answer from
 * PlayDataManager. Last, it completes a relative path with the first host of the server that
 * answered and passes the result through the site parsers. Both server branches end on the same
 * complete-and-parse path, so a new mode needs only its own fetch branch. Every failure leaves as
 * a thrown exception: resolve never returns null.
 */
package com.cv.mobile.m.play.manager;

import android.text.TextUtils;

import com.cv.media.c.cloud.exception.CloudException;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.proxy.proxy.mptproxy.CloudPlayMagnetDo;
import com.cv.media.c.server.model.CloudPlaySource;
import com.cv.media.lib.log.Logger;
import com.cv.mobile.m.play.model.CloudStreamUrlDo;
import com.cv.mobile.m.play.router.PlayServer;
import com.cv.mobile.m.play.utils.EroshareData;
import com.cv.mobile.m.play.utils.GithubData;
import com.cv.mobile.m.play.utils.HostUtils;
import com.cv.mobile.m.play.utils.MediaPlayTypeUtils;
import com.cv.mobile.m.settings.route.MediaPlayType;

import java.util.List;

/**
 * Turns a chosen cloud source into the address the player opens. The play mode decides the way:
 * the MPQ modes ask the magnet gateway for a play descriptor (its url is played), the MPT modes
 * ask the delegate server for the file's stream address. An address on a site the app knows how to
 * read (GitHub LFS, eroshare, PornHub) is then parsed to the site's own media URL. Blocking: call it
 * off the main thread.
 */
public class PlayUrlResolver {

    private static final String TAG = PlayUrlResolver.class.getSimpleName();

    /**
     * The play mode of the app config, MPT when none is configured.
     */
    public static MediaPlayType getDefaultPlayType() {
        MediaPlayType type = null;
        // Any exception from the config falls back to MPT, not just a missing value, so a broken
        // config still lets playback start.
        try {
            type = AppConfigManager.getInstance().getPlayType();
        } catch (Exception e) {
            Logger.w(TAG, "no play mode config: %s", e.toString());
        }
        return type == null ? MediaPlayType.MPT : type;
    }

    public static boolean isMagnetMode(MediaPlayType type) {
        // A null type is not a magnet mode, but resolve never passes null here because it
        // substitutes the configured mode first.
        return type == MediaPlayType.MPQ || type == MediaPlayType.MPQ_CDN || type == MediaPlayType.MPQ_FORCE;
    }

    /**
     * The address to play cloudDo with, in playType (null = the configured mode); throws
     * CloudException when the servers give none.
     */
    public static String resolve(CloudPlaySource cloudDo, MediaPlayType playType, long size,
                                 String ttid, int season, int episode) throws Exception {
        if (cloudDo == null) {
            throw new CloudException("no cloud source");
        }
        // Only null falls back; an explicit mode wins even when the config names another one.
        MediaPlayType type = playType == null ? getDefaultPlayType() : playType;
        String url;
        if (isMagnetMode(type)) {
            CloudPlayMagnetDo magnetDo = PlayDataManager.getInstance()
                    .fetchCloudPlayMagnetDo(cloudDo, type, size, ttid, season, episode);
            // A null answer and an empty url both become the same CloudException, so callers never
            // receive a null or empty address.
            if (magnetDo == null || TextUtils.isEmpty(magnetDo.getPlayUrl())) {
                throw new CloudException("no play descriptor for " + cloudDo.getResId());
            }
            // Each branch uses its own host list: a relative descriptor url is completed with the
            // magnet host, a relative stream url with the delegate host.
            url = absolute(magnetDo.getPlayUrl(), HostUtils.getCloudPlayMagnetHost());
        } else {
            CloudStreamUrlDo urlDo = PlayDataManager.getInstance()
                    .getCloudDelegatePlayStreamUrlDo(cloudDo, type, size, ttid, season, episode);
            if (urlDo == null || TextUtils.isEmpty(urlDo.getUrl())) {
                throw new CloudException("no stream address for " + cloudDo.getResId());
            }
            url = absolute(urlDo.getUrl(), HostUtils.getCloudDelegateHost());
        }
        // Logged before the site parse, so the log shows the server's address rather than the
        // final media URL.
        Logger.i(TAG, "%s address of %s: %s", MediaPlayTypeUtils.getMediaPlayTypeName(type), cloudDo.getResId(), url);
        return parseSiteUrl(url);
    }

    /**
     * The media URL behind a page of a site the app can read; any other URL as it is.
     */
    public static String parseSiteUrl(String url) throws Exception {
        // The checks run in a fixed order and the first match returns, so a URL is parsed by at
        // most one site parser.
        if (GithubData.isSupportUrl(url)) {
            return GithubData.calculateVideoUrl(url);
        }
        if (EroshareData.isSupportUrl(url)) {
            return EroshareData.calculateVideoUrl(url, null, true);
        }
        if (PlayServer.getInstance().isPornHubUrl(url)) {
            String parsed = PlayServer.getInstance().parsePornHubPlayUrl(url);
            // An empty parse result falls through to the unparsed URL instead of returning
            // nothing.
            if (!TextUtils.isEmpty(parsed)) {
                return parsed;
            }
        }
        return url;
    }

    /**
     * A server may answer with a path on itself: it is completed with that server's first host.
     */
    private static String absolute(String url, List<String> hosts) {
        // Only a leading slash marks a server-relative path. Host "H/" and url "/v/1" give
        // "H/v/1", because the host's trailing slash is dropped to avoid a double slash. With a
        // null or empty host list, the path comes back unchanged.
        if (url.startsWith("/") && hosts != null && !hosts.isEmpty()) {
            String host = hosts.get(0);
            return (host.endsWith("/") ? host.substring(0, host.length() - 1) : host) + url;
        }
        return url;
    }
}
