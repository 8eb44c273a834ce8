// Stand-in for the maker's native subtitle library com.cv.media.lib.ass (libass-based; not served by any registry): written from its callers; shows the current event's plain text.
package com.cv.media.lib.ass;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * An ASS/SSA subtitle track: prepare() reads the [Events] Dialogue lines; onTimeStamp(ms) shows on
 * the target the text of the events active at that time (override tags removed, \N as new line).
 */
public class Ass {
    private final byte[] content;
    private IAssView target;
    private final List<Event> events = new ArrayList<>();
    private String shown;

    private static class Event {
        final long start;
        final long end;
        final String text;

        Event(long start, long end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

    private Ass(byte[] content, IAssView target) {
        this.content = content;
        this.target = target;
    }

    public void prepare() {
        events.clear();
        String text = new String(content, StandardCharsets.UTF_8);
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        boolean inEvents = false;
        String[] format = null;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("[")) {
                inEvents = line.equalsIgnoreCase("[Events]");
                continue;
            }
            if (!inEvents) {
                continue;
            }
            if (line.startsWith("Format:")) {
                format = line.substring(7).split(",");
                for (int i = 0; i < format.length; i++) {
                    format[i] = format[i].trim();
                }
            } else if (line.startsWith("Dialogue:") && format != null) {
                String[] fields = line.substring(9).split(",", format.length);
                if (fields.length < format.length) {
                    continue;
                }
                long start = -1;
                long end = -1;
                String body = null;
                for (int i = 0; i < format.length; i++) {
                    if (format[i].equalsIgnoreCase("Start")) {
                        start = parseTime(fields[i].trim());
                    } else if (format[i].equalsIgnoreCase("End")) {
                        end = parseTime(fields[i].trim());
                    } else if (format[i].equalsIgnoreCase("Text")) {
                        body = fields[i];
                    }
                }
                if (start >= 0 && end >= start && body != null) {
                    events.add(new Event(start, end, clean(body)));
                }
            }
        }
    }

    /**
     * Shows the subtitles for playback time tick (ms).
     */
    public void onTimeStamp(long tick) {
        IAssView view = target;
        if (view == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Event e : events) {
            if (tick >= e.start && tick < e.end && !e.text.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(e.text);
            }
        }
        String now = sb.toString();
        if (!now.equals(shown)) {
            shown = now;
            view.showAssText(now);
        }
    }

    public void destory() {
        IAssView view = target;
        target = null;
        events.clear();
        if (view != null && shown != null && !shown.isEmpty()) {
            view.showAssText("");
        }
        shown = null;
    }

    /**
     * "H:MM:SS.cc" to ms, or -1.
     */
    private static long parseTime(String s) {
        try {
            String[] p = s.split(":");
            double sec = Double.parseDouble(p[2]);
            return (Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60) * 1000 + Math.round(sec * 1000);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String clean(String body) {
        return body.replaceAll("\\{[^}]*\\}", "")
                .replace("\\N", "\n").replace("\\n", "\n").replace("\\h", " ").trim();
    }

    public static class AssBuilder {
        private byte[] content;
        private IAssView target;

        public AssBuilder setAssContent(byte[] content) {
            this.content = content;
            return this;
        }

        public AssBuilder setTarget(IAssView target) {
            this.target = target;
            return this;
        }

        public Ass build() {
            if (content == null) {
                throw new IllegalStateException("no ass content");
            }
            return new Ass(content, target);
        }
    }
}
