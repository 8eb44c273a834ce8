/*
 * Builds one networking API lazily, through NetworkService with the exception and cookie
 * interceptors, and exposes the subtitle list and a subtitle file as Observables whose threads the
 * caller chooses. The static helpers then work on the fetched content. isAss sniffs the first
 * bytes, parseSrt turns SRT text into Cue objects in file order, and textAt picks the text for a
 * playback position from those cues.
 */
package com.cv.mobile.m.play.subtitle;

import android.text.TextUtils;

import com.cv.media.c.server.ServerCookiesInterceptor;
import com.cv.media.c.server.ServerExceptionInterceptor;
import com.cv.media.c.server.response.ResponseData;
import com.cv.media.c.subtitle.model.PlaySubtitlesInfo;
import com.cv.media.lib.api.NetworkService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;

/**
 * Fetches the subtitle list and files of the playing video, and reads a file into timed cues:
 * SRT text is parsed here, ASS/SSA content is handed to the ASS renderer (AssTask) as it is.
 */
public class SubtitleManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile SubtitleManager sInstance;

    private SubtitleServerApi mApi;

    public static SubtitleManager getInstance() {
        if (sInstance == null) {
            synchronized (SubtitleManager.class) {
                if (sInstance == null) {
                    sInstance = new SubtitleManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Built on the first fetch and reused for every later one.
     */
    private SubtitleServerApi api() {
        if (mApi == null) {
            HashMap<String, Object> configs = new HashMap<>();
            configs.put(NetworkService.KEY_OKHTTP_INTERCEPTORS, Arrays.asList(
                    new ServerExceptionInterceptor(),
                    new ServerCookiesInterceptor()));
            mApi = NetworkService.createAPI(SubtitleServerApi.class, configs);
        }
        return mApi;
    }

    public Observable<List<PlaySubtitlesInfo>> fetchSubtitles(String ttid, int season, int episode, String lang) {
        // An empty lang becomes null, so the query leaves the language out. A response without
        // data maps to an empty list, never to null.
        return api().getSubtitles(ttid, season, episode, TextUtils.isEmpty(lang) ? null : lang)
                .map((ResponseData<List<PlaySubtitlesInfo>> data) -> data.getData() == null
                        ? Collections.<PlaySubtitlesInfo>emptyList() : data.getData());
    }

    public Observable<byte[]> fetchSubtitleFile(PlaySubtitlesInfo info) {
        // The whole body is read into memory and closed in finally, so the connection is released
        // even when reading throws.
        return api().getSubtitleFile(info.getId()).map(body -> {
            try {
                return body.bytes();
            } finally {
                body.close();
            }
        });
    }

    /**
     * ASS/SSA content starts with its "[Script Info]" section.
     */
    public static boolean isAss(byte[] content) {
        if (content == null) {
            return false;
        }
        // Only up to the first 64 bytes are decoded. trim() removes leading spaces and line breaks
        // but not the byte-order mark, which is why the mark is stripped separately below.
        String head = new String(content, 0, Math.min(content.length, 64), StandardCharsets.UTF_8).trim();
        if (head.startsWith("\uFEFF")) {
            head = head.substring(1);
        }
        return head.startsWith("[Script Info]");
    }

    /**
     * One timed line of a subtitle, times in ms.
     */
    public static class Cue {
        public final long start;
        public final long end;
        public final String text;

        public Cue(long start, long end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

    /**
     * Hours of any length, one- or two-digit minutes and seconds, a comma or dot, up to three
     * fraction digits, and an arrow with optional spaces, for example 0:01:02.5 --> 00:01:04,250.
     */
    private static final Pattern SRT_TIME = Pattern.compile(
            "(\\d+):(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})\\s*-->\\s*(\\d+):(\\d{1,2}):(\\d{1,2})[,.](\\d{1,3})");

    /**
     * The cues of SRT text, in file order.
     */
    public static List<Cue> parseSrt(String content) {
        List<Cue> cues = new ArrayList<>();
        if (content == null) {
            return cues;
        }
        // Every line ending becomes \n first, so CRLF, CR and LF files split the same way.
        String[] lines = content.replace("\r\n", "\n").replace('\r', '\n').split("\n");
        int i = 0;
        while (i < lines.length) {
            Matcher m = SRT_TIME.matcher(lines[i]);
            // Cue numbers and any other line that is not a timing line are skipped here.
            if (!m.find()) {
                i++;
                continue;
            }
            long start = toMs(m.group(1), m.group(2), m.group(3), m.group(4));
            long end = toMs(m.group(5), m.group(6), m.group(7), m.group(8));
            StringBuilder text = new StringBuilder();
            i++;
            // The cue text runs to the next blank line or the end of the text. Several lines are
            // joined with <br>, which setSubtitles renders as an HTML line break.
            while (i < lines.length && !lines[i].trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append("<br>");
                }
                text.append(lines[i].trim());
                i++;
            }
            // A timing line with no text after it still adds a cue, with empty text.
            cues.add(new Cue(start, end, text.toString()));
        }
        return cues;
    }

    /**
     * The text to show at position (ms), or null when no cue covers it.
     */
    public static String textAt(List<Cue> cues, long position) {
        if (cues == null) {
            return null;
        }
        StringBuilder text = null;
        for (Cue cue : cues) {
            // Start is inclusive and end exclusive, so at exactly one cue's end the following cue
            // shows alone. Overlapping cues are joined in list order.
            if (position >= cue.start && position < cue.end) {
                if (text == null) {
                    text = new StringBuilder(cue.text);
                } else {
                    text.append("<br>").append(cue.text);
                }
            }
        }
        return text == null ? null : text.toString();
    }

    private static long toMs(String h, String m, String s, String ms) {
        // The fraction is padded on the right to three digits: "5" becomes 500 ms and "25" becomes
        // 250 ms. For example 01:02:03,5 gives ((1*60+2)*60+3)*1000+500 = 3723500 ms.
        String millis = (ms + "00").substring(0, 3);
        return ((Long.parseLong(h) * 60 + Long.parseLong(m)) * 60 + Long.parseLong(s)) * 1000
                + Long.parseLong(millis);
    }
}
