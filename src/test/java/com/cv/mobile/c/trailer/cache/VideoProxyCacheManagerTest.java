/*
 * Plays one trailer through the local caching proxy and checks three things. The proxy serves the
 * same bytes as a direct read. The manager then reports a cache file with those bytes, and
 * findCachePath returns the same path. A later ranged request through the proxy gets a 206 answer
 * starting at the requested offset.
 */
package com.cv.mobile.c.trailer.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cv.media.aar.AppDriver;
import com.cv.media.aar.AppTestRunner;
import com.cv.mobile.c.trailer.cache.utils.ProxyCacheUtils;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import standin.StandInServer;

/** The local proxy the trailer player reads from: it serves the trailer while caching it. */
@RunWith(AppTestRunner.class)
public class VideoProxyCacheManagerTest {
    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    /**
     * Reads a whole response body into memory with a 30 s read timeout; for an error status
     * HttpURLConnection.getInputStream throws, which fails the test.
     */
    private static byte[] read(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setReadTimeout(30000);
        try (InputStream in = c.getInputStream()) {
            return IOUtils.toByteArray(in);
        }
    }

    @Test
    public void aTrailerPlayedThroughTheProxyIsServedAndCached() throws Exception {
        String url = "http://127.0.0.1:" + StandInServer.PORT + "/files/trailers/trl1003-720.mp4";
        String sourceId = ProxyCacheUtils.getSourceId("trl1003", "youtube");
        byte[] original = read(url);
        // An empty string, not null, means the manager has no cache for this source yet.
        assertEquals("", VideoProxyCacheManager.getInstance().getTrailerCacheUrl(sourceId));

        // as TrailerMediaPlayer.setPlaySource: the player gets the proxy address
        String proxied = ProxyCacheUtils.getProxyUrl(sourceId, url, null, null);
        assertTrue(proxied, proxied.startsWith("http://127.0.0.1:"));
        assertArrayEquals(original, read(proxied));

        VideoProxyCacheManager manager = VideoProxyCacheManager.getInstance();
        assertTrue(AppDriver.waitFor(() -> !manager.getTrailerCacheUrl(sourceId).isEmpty(), 20000));
        assertArrayEquals(original, Files.readAllBytes(new File(manager.getTrailerCacheUrl(sourceId)).toPath()));
        assertEquals(manager.getTrailerCacheUrl(sourceId), manager.findCachePath(url, "trl1003"));

        // a later request (a seek) is answered from the cache, from the asked position
        HttpURLConnection c = (HttpURLConnection) new URL(proxied).openConnection();
        c.setRequestProperty("Range", "bytes=1000-");
        assertEquals(206, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            byte[] tail = IOUtils.toByteArray(in);
            // Range bytes=1000- asks for everything from offset 1000, so a 5000-byte trailer gives
            // a 4000-byte tail that starts with original[1000]. The trailer must be longer than
            // 1000 bytes for that index to exist.
            assertEquals(original.length - 1000, tail.length);
            assertEquals(original[1000], tail[0]);
        }
    }
}
