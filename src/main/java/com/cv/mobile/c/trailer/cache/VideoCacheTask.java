/*
 * Runs one download thread per trailer while proxy threads read the same file as bytes arrive. All
 * shared state lives under lock: the download thread writes bytes, adds their range and calls
 * notifyAll, while awaitInfo and awaitData wait on the same monitor. pause, resume, seekTo and
 * release only set fields there and wake waiters. Each pass of the download loop first decides
 * under the lock where to read next (a requested position, the current one, or the first gap from
 * the start), then reads one buffer outside it.
 */
package com.cv.mobile.c.trailer.cache;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.cv.media.lib.log.Logger;
import com.cv.mobile.c.trailer.cache.common.ProxyMessage;
import com.cv.mobile.c.trailer.cache.common.VideoParams;
import com.cv.mobile.c.trailer.cache.common.VideoType;
import com.cv.mobile.c.trailer.cache.utils.ProxyCacheUtils;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Downloads one trailer file into the cache while it plays. The bytes land in a file of the full
 * size at their own offsets; the task keeps the byte ranges it has, goes on from wherever the
 * player (or a seek) needs data and fills the remaining gaps afterwards. When every byte is there
 * the file is renamed to its complete name. Playlists (m3u8) and files of unknown length are not
 * cached: the task reports FORBIDDEN and the proxy sends the player to the original address.
 */
class VideoCacheTask implements Runnable {

    private static final String TAG = VideoCacheTask.class.getSimpleName();
    private static final int BUFFER_SIZE = 64 * 1024;
    /** a request this far from the download position moves the download there */
    private static final long JUMP_DISTANCE = 1024 * 1024;
    /**
     * Counts consecutive I/O failures; the counter resets after every successful read.
     */
    private static final int MAX_RETRY = 3;
    private static final long PROGRESS_INTERVAL_MS = 500;
    private static final int TIMEOUT_MS = 15000;

    final String sourceId;
    final String url;
    private final Map<String, String> headers;
    private final File cacheFile;
    private final File tempFile;

    private final Object lock = new Object();
    /** cached byte ranges, start -> end (exclusive), merged */
    private final TreeMap<Long, Long> ranges = new TreeMap<>();
    private volatile Handler handler;
    /**
     * -1 until readInfo or serveLocal sets it; awaitData and nextGap compare positions against it.
     */
    private long totalLength = -1;
    private String contentType = VideoParams.UNKNOWN;
    private int videoType;
    private File readFile;
    private boolean infoReady;
    private boolean uncacheable;
    private boolean failed;
    private boolean paused;
    private boolean released;
    private boolean completed;
    /**
     * Position that a reader or seekTo wants, -1 when there is none; the download loop consumes it
     * and resets it.
     */
    private long requestPos = -1;

    VideoCacheTask(String sourceId, String url, Map<String, String> headers, File cacheFile, File tempFile) {
        this.sourceId = sourceId;
        this.url = url;
        this.headers = headers;
        this.cacheFile = cacheFile;
        this.tempFile = tempFile;
    }

    void setHandler(Handler handler) {
        this.handler = handler;
    }

    void start() {
        Thread thread = new Thread(this, "trailer-cache");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        File local = null;
        // A complete file from an earlier run is served without any network access.
        if (cacheFile.isFile()) {
            local = cacheFile;
        } else if (!isHttp(url)) {
            // A file: URI is reduced to its path; any other non-HTTP string is taken as a plain
            // path.
            local = new File(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
        }
        if (local != null) {
            serveLocal(local);
            return;
        }
        try {
            download();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the finally in download has already cleaned up.
            Thread.currentThread().interrupt();
        }
    }

    /** A file already on the device (the complete cache, or a path given as url) is read as is. */
    private void serveLocal(File file) {
        if (!file.isFile()) {
            fail("no such file " + file, 0);
            return;
        }
        synchronized (lock) {
            readFile = file;
            totalLength = file.length();
            videoType = VideoType.OTHER_TYPE;
            contentType = "video/mp4";
            infoReady = true;
            // completed makes awaitData hand out the whole rest of the file at once.
            completed = true;
            lock.notifyAll();
        }
        send(ProxyMessage.MSG_VIDEO_PROXY_START, info());
        send(ProxyMessage.MSG_VIDEO_PROXY_COMPLETED, progress(0));
    }

    private void download() throws InterruptedException {
        byte[] buffer = new byte[BUFFER_SIZE];
        HttpURLConnection conn = null;
        InputStream in = null;
        RandomAccessFile raf = null;
        long pos = 0;
        int retry = 0;
        long reportTime = System.currentTimeMillis();
        long reportBytes = 0;
        try {
            while (true) {
                synchronized (lock) {
                    // A pause takes effect at the start of the next pass; a release ends both the
                    // wait and the thread.
                    while (paused && !released) {
                        lock.wait();
                    }
                    if (released) {
                        return;
                    }
                    // Before the first answer nothing is known, so the first connection always
                    // starts at 0.
                    if (infoReady) {
                        long want = pos;
                        if (requestPos >= 0) {
                            long gap = nextGap(requestPos);
                            // Jump when nothing is streaming, when the gap lies behind the stream,
                            // or when it is more than 1 MiB ahead. Streaming at 2,000,000, a
                            // request for 2,500,000 keeps the stream, which will get there soon; a
                            // request for 4,000,000 reconnects there.
                            if (gap >= 0 && (in == null || gap < pos || gap - pos > JUMP_DISTANCE)) {
                                want = gap;
                            }
                            requestPos = -1;
                        }
                        // With ranges {0..500000} and total 1,000,000, nextGap(100) is 500000.
                        // When nothing is missing after want, the search restarts at 0 to fill
                        // gaps left behind by earlier jumps.
                        long gap = nextGap(want);
                        if (gap < 0) {
                            gap = nextGap(0);
                        }
                        if (gap < 0) {
                            IOUtils.closeQuietly(raf);
                            raf = null;
                            complete();
                            return;
                        }
                        // Closing the stream makes the next step open a new connection whose Range
                        // starts at the new pos.
                        if (gap != pos) {
                            IOUtils.closeQuietly(in);
                            in = null;
                            pos = gap;
                        }
                    }
                }
                try {
                    if (in == null) {
                        if (conn != null) {
                            conn.disconnect();
                        }
                        conn = open(pos);
                        int code = conn.getResponseCode();
                        // An HTTP error fails the task at once, without retries.
                        if (code >= 400) {
                            fail("HTTP " + code, code);
                            return;
                        }
                        if (!infoReady) {
                            // false means uncacheable; readInfo has already sent FORBIDDEN and
                            // woken awaitInfo.
                            if (!readInfo(conn)) {
                                return;
                            }
                            raf = new RandomAccessFile(tempFile, "rw");
                            // Sizing the file up front lets any range be written at its own
                            // offset.
                            raf.setLength(totalLength);
                            synchronized (lock) {
                                readFile = tempFile;
                                infoReady = true;
                                lock.notifyAll();
                            }
                            send(ProxyMessage.MSG_VIDEO_PROXY_START, info());
                        }
                        in = conn.getInputStream();
                        if (pos > 0 && code != HttpURLConnection.HTTP_PARTIAL) {
                            // the server ignored the range: skip to it
                            IOUtils.skipFully(in, pos);
                        }
                    }
                    int n = in.read(buffer);
                    if (n < 0) {
                        IOUtils.closeQuietly(in);
                        in = null;
                        // An early end goes to the retry path. At the true end, the next pass
                        // looks for another gap or completes.
                        if (pos < totalLength) {
                            throw new IOException("stream ended at " + pos + " of " + totalLength);
                        }
                        continue;
                    }
                    // Bytes past the announced length are dropped, so writes never grow the file.
                    n = (int) Math.min(n, totalLength - pos);
                    raf.seek(pos);
                    raf.write(buffer, 0, n);
                    synchronized (lock) {
                        addRange(pos, pos + n);
                        // Wakes awaitData readers waiting for these bytes.
                        lock.notifyAll();
                    }
                    pos += n;
                    retry = 0;
                    reportBytes += n;
                    long now = System.currentTimeMillis();
                    if (now - reportTime >= PROGRESS_INTERVAL_MS) {
                        // Bytes per second since the last report: 320000 bytes over 640 ms gives
                        // 500000.
                        float speed = reportBytes * 1000f / (now - reportTime);
                        send(ProxyMessage.MSG_VIDEO_PROXY_PROGRESS, progress(speed));
                        reportTime = now;
                        reportBytes = 0;
                    }
                } catch (IOException e) {
                    IOUtils.closeQuietly(in);
                    in = null;
                    // An error after release ends the thread instead of retrying.
                    if (isReleased()) {
                        return;
                    }
                    if (++retry > MAX_RETRY) {
                        fail(e.toString(), 0);
                        return;
                    }
                    Logger.w(TAG, "cache %s: %s, retry %d", sourceId, e.toString(), retry);
                    // Waits 1 s, 2 s, then 3 s; the fourth consecutive failure fails the task.
                    Thread.sleep(1000L * retry);
                }
            }
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(raf);
            if (conn != null) {
                conn.disconnect();
            }
            synchronized (lock) {
                // The ranges exist only in memory, so an unfinished file is removed. After
                // complete, the file was either renamed or, if the rename failed, is still the
                // read file and is kept.
                if (!completed) {
                    tempFile.delete();
                }
            }
        }
    }

    private HttpURLConnection open(long pos) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        // Always asks for a range, even from 0, so the first answer can carry the total in
        // Content-Range.
        conn.setRequestProperty("Range", "bytes=" + pos + "-");
        return conn;
    }

    /**
     * Reads type and length from the first answer. False (and FORBIDDEN) when this video can't be
     * cached as one file.
     */
    private boolean readInfo(HttpURLConnection conn) throws IOException {
        String type = conn.getContentType();
        long length = -1;
        String contentRange = conn.getHeaderField("Content-Range");
        if (contentRange != null && contentRange.contains("/")) {
            try {
                // "bytes 0-999/1000" gives 1000; a "*" total does not parse and leaves -1.
                length = Long.parseLong(contentRange.substring(contentRange.lastIndexOf('/') + 1).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // Only a 200 answer's Content-Length is the whole size; for a 206 it covers just the part
        // sent.
        if (length < 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            length = conn.getContentLengthLong();
        }
        String path = Uri.parse(url).getPath();
        int kind = VideoType.OTHER_TYPE;
        if (ProxyCacheUtils.isM3U8Mime(type) || (path != null && path.toLowerCase().endsWith(".m3u8"))) {
            // a playlist without an end tag is a live stream
            String playlist;
            try (InputStream in = conn.getInputStream()) {
                playlist = IOUtils.toString(in, StandardCharsets.UTF_8);
            }
            kind = playlist.contains("#EXT-X-ENDLIST") ? VideoType.M3U8_TYPE : VideoType.M3U8_LIVE_TYPE;
        }
        synchronized (lock) {
            contentType = TextUtils.isEmpty(type) ? VideoParams.UNKNOWN : type;
            videoType = kind;
            totalLength = length;
            // Playlists and unknown or zero lengths set infoReady here as well, so the proxy
            // redirects instead of waiting.
            if (kind != VideoType.OTHER_TYPE || length <= 0) {
                uncacheable = true;
                infoReady = true;
                lock.notifyAll();
            }
        }
        if (uncacheable) {
            Logger.i(TAG, "not caching %s: type %d, length %d", sourceId, kind, length);
            send(ProxyMessage.MSG_VIDEO_PROXY_FORBIDDEN, info());
            return false;
        }
        return true;
    }

    private void complete() {
        synchronized (lock) {
            // If the rename fails, readers keep using the temp file, which the download's finally
            // then leaves in place.
            if (tempFile.renameTo(cacheFile)) {
                readFile = cacheFile;
            }
            completed = true;
            lock.notifyAll();
        }
        Logger.i(TAG, "cached %s (%d bytes)", sourceId, totalLength);
        send(ProxyMessage.MSG_VIDEO_PROXY_COMPLETED, progress(0));
    }

    private void fail(String reason, int code) {
        Logger.e(TAG, "cache %s failed: %s", sourceId, reason);
        synchronized (lock) {
            failed = true;
            // infoReady is set too, so an awaitInfo waiter returns and, seeing the failure through
            // isUncacheable, redirects.
            infoReady = true;
            lock.notifyAll();
        }
        Map<String, Object> params = new HashMap<>();
        params.put(VideoParams.URL, url);
        Handler h = handler;
        if (h != null) {
            // arg1 carries the HTTP status, or 0 for other failures; obj holds only the URL.
            h.obtainMessage(ProxyMessage.MSG_VIDEO_PROXY_ERROR, code, 0, params).sendToTarget();
        }
    }

    // ---- control ----

    void pause() {
        synchronized (lock) {
            // No notify is needed, because the download loop checks this flag at its next pass.
            paused = true;
        }
    }

    void resume() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    void seekTo(float percent) {
        synchronized (lock) {
            if (totalLength > 0) {
                // Total 1,000,001 and percent 0.5 give 500000. Values outside 0..1 are clamped,
                // and nothing happens while the length is unknown.
                requestPos = (long) (Math.max(0f, Math.min(1f, percent)) * (totalLength - 1));
                lock.notifyAll();
            }
        }
    }

    void release() {
        // Cleared first, so a send that reads the handler afterwards drops its message.
        handler = null;
        synchronized (lock) {
            released = true;
            lock.notifyAll();
        }
    }

    boolean isDead() {
        synchronized (lock) {
            // The manager replaces a task for which this is true.
            return released || failed;
        }
    }

    private boolean isReleased() {
        synchronized (lock) {
            return released;
        }
    }

    // ---- reading (used by the proxy) ----

    /**
     * Waits until the type and length are known. False on time-out.
     */
    boolean awaitInfo(long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (lock) {
            // Also leaves on release, then returning false if the info never came.
            while (!infoReady && !released) {
                long wait = deadline - System.currentTimeMillis();
                if (wait <= 0) {
                    return false;
                }
                lock.wait(wait);
            }
            return infoReady;
        }
    }

    /**
     * True when the proxy can't serve this video from the cache (not cacheable, or failed).
     */
    boolean isUncacheable() {
        synchronized (lock) {
            return uncacheable || failed;
        }
    }

    long getTotalLength() {
        synchronized (lock) {
            return totalLength;
        }
    }

    String getContentType() {
        synchronized (lock) {
            return contentType;
        }
    }

    File getReadFile() {
        synchronized (lock) {
            return readFile;
        }
    }

    /**
     * Waits until the byte at pos is cached and returns how many bytes from pos can be read; -1 at
     * the end of the file. The download is asked to move to pos when it is elsewhere.
     */
    long awaitData(long pos, long timeoutMs) throws IOException, InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (lock) {
            while (true) {
                // Past the end gives -1, and copy stops.
                if (pos >= totalLength) {
                    return -1;
                }
                if (completed) {
                    return totalLength - pos;
                }
                if (failed || released) {
                    throw new IOException("cache task of " + sourceId + " stopped");
                }
                Map.Entry<Long, Long> range = ranges.floorEntry(pos);
                // pos lies inside a cached range, so the bytes up to that range's end are
                // readable.
                if (range != null && range.getValue() > pos) {
                    return range.getValue() - pos;
                }
                if (paused) {
                    // the player is paused as well: wait for the resume, then give the download
                    // its full time again
                    lock.wait();
                    deadline = System.currentTimeMillis() + timeoutMs;
                    continue;
                }
                // Asks the download to come here; its loop decides whether to jump.
                requestPos = pos;
                lock.notifyAll();
                long wait = deadline - System.currentTimeMillis();
                if (wait <= 0) {
                    // No byte arrived at pos within timeoutMs, which ends the proxy's response.
                    throw new IOException("no data at " + pos + " of " + sourceId);
                }
                lock.wait(wait);
            }
        }
    }

    // ---- ranges (call with lock held) ----

    /** The first position at or after pos that isn't cached yet, or -1. */
    private long nextGap(long pos) {
        Map.Entry<Long, Long> range = ranges.floorEntry(pos);
        if (range != null && range.getValue() > pos) {
            // Ranges are merged and never touch, so the end of the range holding pos is always
            // uncached or the file end.
            pos = range.getValue();
        }
        return pos < totalLength ? pos : -1;
    }

    private void addRange(long start, long end) {
        Map.Entry<Long, Long> before = ranges.floorEntry(start);
        // Merges with a range that overlaps start or ends exactly at it; for example, {0..100,
        // 200..300} plus 100..200 becomes {0..300}.
        if (before != null && before.getValue() >= start) {
            start = before.getKey();
            end = Math.max(end, before.getValue());
        }
        Map.Entry<Long, Long> next = ranges.ceilingEntry(start);
        // Swallows every following range that starts at or before end, including the one just
        // merged with, which is removed and put back below.
        while (next != null && next.getKey() <= end) {
            end = Math.max(end, next.getValue());
            ranges.remove(next.getKey());
            next = ranges.ceilingEntry(start);
        }
        ranges.put(start, end);
    }

    private long cachedBytes() {
        long sum = 0;
        for (Map.Entry<Long, Long> r : ranges.entrySet()) {
            sum += r.getValue() - r.getKey();
        }
        return sum;
    }

    // ---- messages ----

    private Map<String, Object> info() {
        Map<String, Object> params = new HashMap<>();
        synchronized (lock) {
            params.put(VideoParams.URL, url);
            params.put(VideoParams.CONTENT_TYPE, contentType);
            params.put(VideoParams.CONTENT_LENGTH, totalLength);
        }
        return params;
    }

    private Map<String, Object> progress(float speed) {
        Map<String, Object> params = new HashMap<>();
        synchronized (lock) {
            // 250000 of 1000000 cached gives PERCENT 25.0.
            long cached = completed ? totalLength : cachedBytes();
            params.put(VideoParams.URL, url);
            params.put(VideoParams.CACHE_SIZE, cached);
            params.put(VideoParams.TOTAL_SIZE, totalLength);
            params.put(VideoParams.PERCENT, totalLength > 0 ? cached * 100f / totalLength : 0f);
            params.put(VideoParams.SPEED, speed);
        }
        return params;
    }

    private void send(int what, Map<String, Object> params) {
        Handler h = handler;
        if (h != null) {
            h.obtainMessage(what, params).sendToTarget();
        }
    }

    private static boolean isHttp(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
