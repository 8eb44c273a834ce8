/*
 * Resolves a trailer's playable URL through two resolvers, a service gateway and local YouTube
 * parsing, and a stored preference sets which one runs first. It also decides whether a given URL
 * still needs YouTube handling.
 */
package com.cv.mobile.m.play.utils;

import android.text.TextUtils;

import com.cv.media.c.meta.model.Trailer;
import com.cv.media.c.trailer.TrailerServerManager;
import com.cv.media.c.trailer.youtube.YouTubeData;
import com.cv.media.lib.log.Logger;
import com.cv.media.lib.storage.mmkv.CommonPreference;

import org.apache.commons.lang3.StringUtils;

public class TrailerUtils {
    private static final String TAG = TrailerUtils.class.getSimpleName();

    public static String getTrailerUrl(Trailer trailer) {
        if (trailer == null) return null;
        String realUrl = null;
        final String playUrl = TrailerServerManager.getInstance().getYoutubeWebUrl(trailer.getKey());
        // The preference "trailer_parse_gateway", false by default, picks which resolver runs
        // first. The other runs only when the first returns null or empty, so the result may still
        // be empty when both fail.
        boolean isTrailerParseGatewayFirst =
                CommonPreference.getInstance().getBoolean("trailer_parse_gateway", false);

        if (isTrailerParseGatewayFirst) {
            // 优先自研网关解析
            realUrl = TrailerServerManager.getInstance()
                    .getTrailerRealUrlByService(playUrl, "mfc-mobile", trailer.getSource());
            if (TextUtils.isEmpty(realUrl)) {
                // 自研网关解析失败，进行本地解析备用
                realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByYtb(playUrl);
            }
        } else {
            // 优先本地YouTube解析
            Logger.i(TAG, "start youtube parse");
            realUrl = TrailerServerManager.getInstance().getTrailerRealUrlByYtb(playUrl);
            if (TextUtils.isEmpty(realUrl)) {
                // 本地YouTube解析失败，进行自研网关备用
                Logger.i(TAG, "youtube parse failed, start autonomous gateway to get url");
                realUrl = TrailerServerManager.getInstance()
                        .getTrailerRealUrlByService(playUrl, "mfc-mobile", trailer.getSource());
            }
        }
        return realUrl;
    }

    /**
     * Any string not starting with http, ignoring case, including null, counts as not yet resolved
     * and returns true. An http or https URL returns true only when YouTubeData recognizes it as a
     * YouTube URL.
     */
    public static boolean isNeedYoutube(String url) {
        if (!StringUtils.startsWithIgnoreCase(url, "http") && !StringUtils.startsWithIgnoreCase(url, "https")) {
            //协议未解析
            return true;
        }

        if (YouTubeData.isYouTubeUrl(url)) {
            //协议解析，并且是youtube
            return true;
        }

        return false;
    }
}
