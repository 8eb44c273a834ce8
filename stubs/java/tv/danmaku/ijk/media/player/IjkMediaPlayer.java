// Stand-in for the ijkplayer fork tv.danmaku.ijk.media.player (a native decoder; not served by any registry): written from its callers.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A plain stand-in of the device decoder: it draws no picture and plays no sound. prepareAsync opens
 * the source and reads its length (the MP4 'mvhd' box, the sum of an HLS playlist's #EXTINF
 * entries, else the platform's metadata); then start/pause/seekTo move a clock on the main looper
 * that ends in completion at the end of the media. A source that can't be opened reports an
 * error; one of unknown length plays on like a live stream. Listeners are called on the main
 * thread.
 */
public class IjkMediaPlayer extends AbstractMediaPlayer {
    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, COMPLETED = 6, STOPPED = 7, ERROR = 8, END = 9;
    private static final long TICK_MS = 200;
    private static final int MAX_PROBE_BYTES = 8 * 1024 * 1024;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private String dataSource;
    private Context context;
    private Map<String, String> headers;
    private int generation;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private long basePosition;
    private long startedAt;
    private boolean renderingStarted;
    private boolean looping;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (state != STARTED) {
                return;
            }
            if (duration > 0 && getCurrentPosition() >= duration) {
                if (looping) {
                    basePosition = 0;
                    startedAt = SystemClock.uptimeMillis();
                } else {
                    basePosition = duration;
                    state = COMPLETED;
                    notifyOnCompletion();
                    return;
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    public void setDataSource(String path) throws IOException {
        setDataSource(null, Uri.parse(path), null);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        setDataSource(context, uri, null);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        if (state != IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        this.context = context;
        this.dataSource = uri.toString();
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
        state = INITIALIZED;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    /**
     * Ignored, so nothing is ever drawn; ijkplayer renders the decoded video onto this holder's
     * surface.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    /**
     * Ignored like setDisplay; ijkplayer draws the decoded video onto the given surface.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void prepareAsync() {
        if (state != INITIALIZED && state != STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = PREPARING;
        final int gen = ++generation;
        final String source = dataSource;
        Thread probe = new Thread(() -> {
            long[] info = null;
            IOException failure = null;
            try {
                info = probe(source);
            } catch (IOException | RuntimeException e) {
                failure = e instanceof IOException ? (IOException) e : new IOException(e);
            }
            final long[] result = info;
            final IOException error = failure;
            handler.post(() -> {
                if (gen != generation || state != PREPARING) {
                    return;
                }
                if (error != null) {
                    state = ERROR;
                    if (!notifyOnError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO)) {
                        notifyOnCompletion();
                    }
                    return;
                }
                duration = Math.max(0, result[0]);
                videoWidth = (int) result[1];
                videoHeight = (int) result[2];
                basePosition = 0;
                state = PREPARED;
                // Only an MP4 whose first tkhd box with a size was read gives a size here, and it
                // is always reported with a 1:1 sample aspect ratio; ijkplayer reports the decoded
                // stream's own size and ratio, HLS sources included.
                if (videoWidth > 0 && videoHeight > 0) {
                    notifyOnVideoSizeChanged(videoWidth, videoHeight, 1, 1);
                }
                notifyOnPrepared();
            });
        }, "IjkMediaPlayer-prepare");
        probe.setDaemon(true);
        probe.start();
    }

    @Override
    public void start() {
        if (state == COMPLETED) {
            basePosition = 0;
        } else if (state != PREPARED && state != PAUSED) {
            return;
        }
        state = STARTED;
        startedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(ticker);
        // This clock never sends buffering updates or the buffering start and end infos; ijkplayer
        // sends them while a network source fills its buffer.
        handler.postDelayed(ticker, TICK_MS);
        // Sent once, after the first start, although no frame has been drawn; ijkplayer sends it
        // when the first decoded frame reaches the surface.
        if (!renderingStarted) {
            renderingStarted = true;
            handler.post(() -> {
                if (state == STARTED) {
                    notifyOnInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0, null);
                }
            });
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            basePosition = getCurrentPosition();
            state = PAUSED;
            handler.removeCallbacks(ticker);
        }
    }

    @Override
    public void stop() {
        if (state == STARTED || state == PAUSED || state == PREPARED || state == COMPLETED || state == PREPARING) {
            basePosition = getCurrentPosition();
            state = STOPPED;
            generation++;
            handler.removeCallbacks(ticker);
        }
    }

    @Override
    public void seekTo(long msec) {
        if (state != PREPARED && state != STARTED && state != PAUSED && state != COMPLETED) {
            return;
        }
        long target = Math.max(0, msec);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        basePosition = target;
        startedAt = SystemClock.uptimeMillis();
        if (state == COMPLETED) {
            state = PAUSED;
        }
        handler.post(() -> {
            if (state != END) {
                notifyOnSeekComplete();
            }
        });
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        generation++;
        state = IDLE;
        dataSource = null;
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        basePosition = 0;
        renderingStarted = false;
    }

    @Override
    public void release() {
        reset();
        state = END;
        resetListeners();
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public long getCurrentPosition() {
        long pos = basePosition;
        if (state == STARTED) {
            pos += SystemClock.uptimeMillis() - startedAt;
        }
        return duration > 0 ? Math.min(pos, duration) : pos;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * Ignored, since no sound is played; ijkplayer applies the volume to its audio output.
     */
    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    /**
     * Ignored; ijkplayer keeps the screen on through the display's holder while it plays.
     */
    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    // ---- reading the source ----

    /**
     * {duration ms (0 = unknown), width, height} of the source; IOException when it can't be read.
     */
    private long[] probe(String source) throws IOException {
        byte[] head = read(source);
        String text = new String(head, 0, Math.min(head.length, 4096), StandardCharsets.UTF_8).trim();
        if (text.startsWith("#EXTM3U")) {
            return hls(source, new String(head, StandardCharsets.UTF_8));
        }
        long[] mp4 = new long[3];
        walkBoxes(head, 0, head.length, mp4, new long[1]);
        if (mp4[0] <= 0) {
            mp4[0] = metadataDuration(source);
        }
        return mp4;
    }

    private long[] hls(String source, String playlist) throws IOException {
        double seconds = 0;
        String variant = null;
        boolean nextIsVariant = false;
        for (String raw : playlist.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF:")) {
                String v = line.substring(8);
                int comma = v.indexOf(',');
                try {
                    seconds += Double.parseDouble(comma >= 0 ? v.substring(0, comma) : v);
                } catch (NumberFormatException ignored) {
                }
            } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                nextIsVariant = true;
            } else if (nextIsVariant && !line.isEmpty() && !line.startsWith("#")) {
                if (variant == null) {
                    variant = line;
                }
                nextIsVariant = false;
            }
        }
        if (seconds == 0 && variant != null) {
            String url = Uri.parse(source).getScheme() != null && source.startsWith("http")
                    ? new URL(new URL(source), variant).toString() : variant;
            return hls(url, new String(read(url), StandardCharsets.UTF_8));
        }
        return new long[]{Math.round(seconds * 1000), 0, 0};
    }

    /**
     * Reads MP4 boxes in [from, to): mvhd gives the duration, the first tkhd with a size the video
     * size. out = {duration, width, height}.
     */
    private static void walkBoxes(byte[] b, int from, int to, long[] out, long[] timescale) {
        int pos = from;
        while (pos + 8 <= to) {
            long size = u32(b, pos);
            String type = new String(b, pos + 4, 4, StandardCharsets.ISO_8859_1);
            int header = 8;
            if (size == 1 && pos + 16 <= to) {
                size = (u32(b, pos + 8) << 32) | u32(b, pos + 12);
                header = 16;
            } else if (size == 0) {
                size = to - pos;
            }
            if (size < header) {
                return;
            }
            int end = (int) Math.min(to, pos + size);
            int body = pos + header;
            switch (type) {
                case "moov":
                case "trak":
                    walkBoxes(b, body, end, out, timescale);
                    break;
                case "mvhd":
                    if (body + 32 <= end) {
                        if (b[body] == 1) {
                            timescale[0] = u32(b, body + 20);
                            long d = (u32(b, body + 24) << 32) | u32(b, body + 28);
                            out[0] = timescale[0] > 0 ? d * 1000 / timescale[0] : 0;
                        } else {
                            timescale[0] = u32(b, body + 12);
                            out[0] = timescale[0] > 0 ? u32(b, body + 16) * 1000 / timescale[0] : 0;
                        }
                    }
                    break;
                case "tkhd":
                    int off = b[body] == 1 ? 88 : 76;
                    if (out[1] == 0 && body + off + 8 <= end) {
                        long w = u32(b, body + off) >> 16;
                        long h = u32(b, body + off + 4) >> 16;
                        if (w > 0 && h > 0) {
                            out[1] = w;
                            out[2] = h;
                        }
                    }
                    break;
                default:
                    break;
            }
            pos = (int) Math.min((long) to, pos + size);
        }
    }

    private static long u32(byte[] b, int i) {
        return ((b[i] & 0xFFL) << 24) | ((b[i + 1] & 0xFFL) << 16) | ((b[i + 2] & 0xFFL) << 8) | (b[i + 3] & 0xFFL);
    }

    private long metadataDuration(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http")) {
                retriever.setDataSource(source, headers);
            } else if (context != null && source.startsWith("content:")) {
                retriever.setDataSource(context, Uri.parse(source));
            } else {
                retriever.setDataSource(source.startsWith("file:") ? Uri.parse(source).getPath() : source);
            }
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The first MAX_PROBE_BYTES of the source.
     */
    private byte[] read(String source) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                connection.setRequestProperty(h.getKey(), h.getValue());
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + source);
            }
            in = connection.getInputStream();
        } else if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            if (context == null) {
                throw new IOException("no context to open " + source);
            }
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("can't open " + source);
            }
        } else {
            in = new FileInputStream(new File("file".equals(scheme) ? uri.getPath() : source));
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16 * 1024];
            int n;
            while (out.size() < MAX_PROBE_BYTES && (n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
