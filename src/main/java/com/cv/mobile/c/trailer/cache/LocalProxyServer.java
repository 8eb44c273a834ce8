/*
 * Runs a small HTTP/1.1 server on a loopback port chosen by the system. One accept thread hands
 * each connection to a pooled thread. That thread parses the request line and the Range header,
 * gets or starts the cache task for the id, waits for the task's info, and then streams bytes from
 * the task's file as they arrive. Each connection carries exactly one request and is closed
 * afterwards, and awaitData sets the pace, so the body follows the download at its speed.
 */
package com.cv.mobile.c.trailer.cache;

import android.net.Uri;
import android.text.TextUtils;

import com.cv.media.lib.log.Logger;

import org.apache.commons.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HTTP server on the loopback address that the player reads trailers from. A request
 * "GET /<md5>?id=<sourceId>&url=<original>" (with an optional "Range: bytes=a-b") is answered from
 * the cache task of sourceId, waiting for bytes that are still downloading. Videos the cache can't
 * hold are answered with a redirect to the original address.
 */
class LocalProxyServer implements Runnable {

    private static final String TAG = LocalProxyServer.class.getSimpleName();
    /**
     * Wait up to 20 s for type and length before answering 504, and up to 30 s for each missing
     * byte before the response is cut off.
     */
    private static final long INFO_TIMEOUT_MS = 20000;
    private static final long DATA_TIMEOUT_MS = 30000;

    private final VideoProxyCacheManager manager;
    private final ServerSocket serverSocket;
    /**
     * A cached pool gives each open connection its own thread, because each one may block for a
     * long time in awaitData.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    LocalProxyServer(VideoProxyCacheManager manager) throws IOException {
        this.manager = manager;
        // Port 0 lets the system pick a free port, which getPort reads back; binding to loopback
        // means no other device can connect.
        serverSocket = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this, "trailer-proxy");
        // Daemon, so the accept loop never keeps the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    int getPort() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void run() {
        // Ends only when the server socket is closed; an accept error is logged and the loop tries
        // again.
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                Logger.e(TAG, "accept failed: %s", e.toString());
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            String range = null;
            String line;
            // Header lines are read up to the blank line that ends them. Only Range is kept,
            // matched without regard to case, and a later Range replaces an earlier one.
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && "range".equalsIgnoreCase(line.substring(0, colon).trim())) {
                    range = line.substring(colon + 1).trim();
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) {
                writeHead(out, "400 Bad Request", null);
                return;
            }
            boolean head = "HEAD".equalsIgnoreCase(parts[0]);
            // The fixed host only lets Uri parse the path and query, and getQueryParameter decodes
            // the escaped url; the path part itself is not used.
            Uri target = Uri.parse("http://proxy" + parts[1]);
            String sourceId = target.getQueryParameter("id");
            String url = target.getQueryParameter("url");
            if (TextUtils.isEmpty(sourceId) || TextUtils.isEmpty(url)) {
                writeHead(out, "404 Not Found", null);
                return;
            }
            // A null handler joins a running task without changing who receives its messages.
            VideoCacheTask task = manager.obtainTask(sourceId, url, null);
            // Also false when the task is released before its info is known.
            if (!task.awaitInfo(INFO_TIMEOUT_MS)) {
                writeHead(out, "504 Gateway Timeout", null);
                return;
            }
            if (task.isUncacheable()) {
                // A task created earlier keeps its own url, so the redirect goes to that address.
                // Failed tasks come here too, because isUncacheable includes failure.
                writeHead(out, "302 Found", "Location: " + task.url + "\r\nContent-Length: 0\r\n");
                return;
            }
            long total = task.getTotalLength();
            long start = 0;
            long end = total - 1;
            boolean partial = false;
            // Only the first range of a list is served. With total 1000: "bytes=200-" gives
            // 200..999, "bytes=200-5000" gives 200..999, and "bytes=-300" gives 700..999. A parse
            // failure keeps partial false, so the answer is 200 OK.
            if (range != null && range.startsWith("bytes=")) {
                String[] se = range.substring(6).split(",")[0].split("-", -1);
                try {
                    if (se[0].trim().isEmpty()) {
                        start = Math.max(0, total - Long.parseLong(se[1].trim()));
                    } else {
                        start = Long.parseLong(se[0].trim());
                        if (se.length > 1 && !se[1].trim().isEmpty()) {
                            end = Math.min(end, Long.parseLong(se[1].trim()));
                        }
                    }
                    partial = true;
                } catch (NumberFormatException ignored) {
                }
            }
            // Catches a start past the file and a reversed range such as "bytes=600-100"; the
            // reply states the total so the player can ask again.
            if (start >= total || start > end) {
                writeHead(out, "416 Range Not Satisfiable", "Content-Range: bytes */" + total + "\r\nContent-Length: 0\r\n");
                return;
            }
            StringBuilder headers = new StringBuilder();
            headers.append("Content-Type: ").append(task.getContentType()).append("\r\n");
            // Both ends count, so 200..999 is 800 bytes.
            headers.append("Content-Length: ").append(end - start + 1).append("\r\n");
            headers.append("Accept-Ranges: bytes\r\n");
            if (partial) {
                headers.append("Content-Range: bytes ").append(start).append('-').append(end)
                        .append('/').append(total).append("\r\n");
            }
            writeHead(out, partial ? "206 Partial Content" : "200 OK", headers.toString());
            if (!head) {
                copy(task, start, end, out);
            }
        } catch (Exception e) {
            Logger.w(TAG, "proxy request ended: %s", e.toString());
        } finally {
            IOUtils.closeQuietly(socket);
        }
    }

    private void copy(VideoCacheTask task, long start, long end, OutputStream out)
            throws IOException, InterruptedException {
        RandomAccessFile raf = openReadFile(task);
        try {
            byte[] buffer = new byte[64 * 1024];
            long pos = start;
            while (pos <= end) {
                // Blocks until pos is cached. -1 means pos is past the file; an IOException
                // (time-out or stopped task) leaves through serve.
                long available = task.awaitData(pos, DATA_TIMEOUT_MS);
                if (available < 0) {
                    break;
                }
                // Never more than the buffer, the bytes known to be cached, or what the range
                // still asks for, so it never exceeds 65536 and fits an int.
                int len = (int) Math.min(buffer.length, Math.min(available, end - pos + 1));
                raf.seek(pos);
                // A short read just advances pos by n, and the next pass asks awaitData again.
                int n = raf.read(buffer, 0, len);
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                pos += n;
            }
            out.flush();
        } finally {
            IOUtils.closeQuietly(raf);
        }
    }

    /** The download may rename its file to the complete name at any moment: try again once. */
    private static RandomAccessFile openReadFile(VideoCacheTask task) throws IOException {
        try {
            return new RandomAccessFile(task.getReadFile(), "r");
        } catch (FileNotFoundException e) {
            return new RandomAccessFile(task.getReadFile(), "r");
        }
    }

    private static void writeHead(OutputStream out, String status, String headers) throws IOException {
        // Every reply closes the connection; with no extra headers, an empty body is announced.
        String head = "HTTP/1.1 " + status + "\r\n"
                + (headers == null ? "Content-Length: 0\r\n" : headers)
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /**
     * CR is dropped and LF ends the line, so an empty string is the blank line that ends the
     * headers.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        // null only when the stream ends before any byte; a last line without LF is still
        // returned.
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("ISO-8859-1");
    }
}
