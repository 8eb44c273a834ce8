/*
 * Stateless singleton with two blocking ways to get a playable trailer URL, both built on the
 * private get() helper and the string() and number() readers. Every network or parsing failure
 * ends as a logged null, so callers need only a null check. getYoutubeWebUrl and isYouTubeUrl
 * build or test a watch address without any network call.
 */
package com.cv.media.c.trailer;

import android.net.Uri;
import android.text.TextUtils;

import com.cv.media.c.trailer.youtube.YouTubeData;
import com.cv.media.lib.log.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Turns a trailer (a video-site key, a video-site address or a resource key) into a directly
 * playable URL, either by reading the video page itself (getTrailerRealUrlByYtb) or by asking the
 * trailer gateway (getTrailerRealUrlByService). Both calls block; run them off the main thread.
 * Every host is the one server setting (see YouTubeData.getWebHost()).
 */
public class TrailerServerManager {

    private static final String TAG = TrailerServerManager.class.getSimpleName();

    private static final String GATEWAY_PATH = "/api/trailer/v1/parse";
    /**
     * Text searched for in the page; the first '{' after it starts the JSON that is parsed.
     */
    private static final String PLAYER_RESPONSE_MARK = "ytInitialPlayerResponse";
    /**
     * Applied to both connect and read, and the read limit counts per read, so one call can block
     * longer than 15 s.
     */
    private static final int TIMEOUT_MS = 15000;

    private static final TrailerServerManager INSTANCE = new TrailerServerManager();

    private TrailerServerManager() {
    }

    public static TrailerServerManager getInstance() {
        return INSTANCE;
    }

    /**
     * The watch page of a key; addresses (http/https) are returned as they are.
     */
    public String getYoutubeWebUrl(String key) {
        // null, empty keys and full addresses come back unchanged; a bare key such as abc becomes
        // host + /watch?v=abc.
        if (TextUtils.isEmpty(key) || key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        return YouTubeData.getWebHost() + "/watch?v=" + Uri.encode(key);
    }

    public boolean isYouTubeUrl(String url) {
        return YouTubeData.isYouTubeUrl(url);
    }

    /**
     * Reads the watch page of the trailer and picks the best stream that carries both audio and
     * video. Returns null when the page has none.
     */
    public String getTrailerRealUrlByYtb(String playUrl) {
        String key = YouTubeData.getYoutubeWebKey(playUrl);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            String page = get(YouTubeData.getWebHost() + "/watch?v=" + Uri.encode(key));
            int mark = page.indexOf(PLAYER_RESPONSE_MARK);
            // A missing marker, or no brace after it, counts as a page without streams.
            int start = mark < 0 ? -1 : page.indexOf('{', mark);
            if (start < 0) {
                Logger.w(TAG, "no player response in the page of %s", key);
                return null;
            }
            JsonReader reader = new JsonReader(new StringReader(page.substring(start)));
            // Lenient mode accepts looser syntax, and parseReader takes only the first JSON value,
            // so the script text after it is never read.
            reader.setLenient(true);
            JsonObject playerResponse = JsonParser.parseReader(reader).getAsJsonObject();
            JsonObject streamingData = playerResponse.getAsJsonObject("streamingData");
            // A missing streamingData or formats returns null; a value of the wrong JSON kind
            // throws and ends in the catch.
            JsonArray formats = streamingData == null ? null : streamingData.getAsJsonArray("formats");
            if (formats == null) {
                return null;
            }
            String best = null;
            long bestScore = -1;
            for (JsonElement e : formats) {
                JsonObject format = e.getAsJsonObject();
                String url = string(format, "url");
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // Height dominates and bitrate only breaks ties: 720 px at 1,000,000 scores
                // 72,001,000,000 and beats 360 px at 5,000,000, which scores 36,005,000,000.
                // Missing values count as 0.
                long score = number(format, "height") * 100000000L + number(format, "bitrate");
                // Strictly greater, so equal scores keep the earlier format. Because bestScore
                // starts at -1, a usable format scoring 0 still wins.
                if (score > bestScore) {
                    bestScore = score;
                    best = url;
                }
            }
            return best;
        } catch (Exception e) {
            Logger.e(TAG, "parse trailer page failed, key: %s, %s", key, e.toString());
            return null;
        }
    }

    /**
     * Asks the trailer gateway for the play URL: GET {host}/api/trailer/v1/parse?url=&appType=&source=,
     * answer {code, msg, data: {url}} with code 0 on success. Returns null on any failure.
     */
    public String getTrailerRealUrlByService(String playUrl, String app, String source) {
        if (TextUtils.isEmpty(playUrl)) {
            return null;
        }
        try {
            // A null app or source is sent as an empty parameter, not as the text "null".
            String request = YouTubeData.getWebHost() + GATEWAY_PATH
                    + "?url=" + Uri.encode(playUrl)
                    + "&appType=" + Uri.encode(app == null ? "" : app)
                    + "&source=" + Uri.encode(source == null ? "" : source);
            // A body that is not a JSON object throws and ends in the catch as null.
            JsonObject answer = JsonParser.parseString(get(request)).getAsJsonObject();
            // number() maps a missing or non-numeric code to 0, so such an answer is treated as
            // success; "0" sent as a string also counts.
            if (number(answer, "code") != 0) {
                Logger.w(TAG, "trailer gateway refused %s: %s", playUrl, string(answer, "msg"));
                return null;
            }
            JsonElement data = answer.get("data");
            if (data == null || !data.isJsonObject()) {
                return null;
            }
            // A data object without url, or with url set to null, returns null.
            return string(data.getAsJsonObject(), "url");
        } catch (Exception e) {
            Logger.e(TAG, "trailer gateway failed, url: %s, %s", playUrl, e.toString());
            return null;
        }
    }

    /**
     * Only 200 is accepted; any other status, even 204, throws with the code and the address.
     */
    private static String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                return IOUtils.toString(in, StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on every path, so the connection is released after errors too.
            conn.disconnect();
        }
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        // Returns null for a missing key or a JSON null; a nested object or array throws from
        // getAsString.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            // A numeric string such as "12" parses; other text gives 0, while an object or array
            // throws to the caller's catch.
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
