/*
 * Opens an HTTP stream of an encrypted file and decrypts it on the fly from any byte offset.
 * buildHttpReqHeader rounds the offset down to a 16-byte boundary for the Range header.
 * buildDecryptInputStream sends that request, wraps the body in a cipher from MegaCrypto keyed by
 * the decoded key and the offset, and then discards the leading bytes that the rounding added. The
 * caller owns and closes the returned stream.
 */
package com.cv.mobile.m.play.utils;

import com.cv.media.lib.common_utils.crypto.MegaCrypto;
import com.cv.media.lib.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class MegaDownloadHelper {
    private static final String TAG = MegaDownloadHelper.class.getSimpleName();
    /**
     * Alignment unit for range requests; the network read must start on a multiple of this.
     */
    private static final int STREAM_BLOCK_SIZE = 16;
    public static final String USER_AGENT = "MEGA Android SDK (Linux 3.10.33 armv7l) MegaClient/2.6.0";

    public static Map<String, String> buildHttpReqHeader(long startPos) {
        long requestStart = startPos;
        // E.g. startPos 37 gives 37 % 16 = 5 and a range start of 32.
        long streamSyncSize = (requestStart % STREAM_BLOCK_SIZE);
        long httpBeginPos = requestStart - streamSyncSize;

        Map<String, String> header = new HashMap<>();
        header.put("User-Agent", USER_AGENT);
        header.put("Connection", "Keep-Alive");
        // At offset 0 no Range header is sent, so the whole file is requested.
        if (requestStart > 0) {
            header.put("Range", String.format("bytes=%d-", httpBeginPos));
        }

        return header;
    }

    public static InputStream buildDecryptInputStream(final String fileUrl,
            final String base64DecodeKey,
            final long startPos)
            throws IOException {
        Logger.i(TAG, "file url %s", fileUrl);

        final URL url = URI.create(fileUrl).toURL();
        HttpURLConnection urlConnection;
        urlConnection = (HttpURLConnection) url.openConnection();

        urlConnection.setRequestMethod("GET");
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
        urlConnection.setDoOutput(false);
        // Only the read timeout is set here; a stalled read fails after 60 seconds with an
        // IOException.
        urlConnection.setReadTimeout(60 * 1000);

        final Map<String, String> header = buildHttpReqHeader(startPos);

        for (String key : header.keySet()) {
            urlConnection.setRequestProperty(key, header.get(key));
        }

        urlConnection.connect();
        // Forces the response to be read before the body stream is opened; the status value is
        // discarded, and an error status surfaces as an IOException from getInputStream.
        urlConnection.getResponseCode();
        InputStream is = urlConnection.getInputStream();

        byte[] decodeKeyBytes = MegaCrypto.get().base64urldecode(base64DecodeKey);
        Cipher cipher = MegaCrypto.get().createFileDecryptCipher(decodeKeyBytes, startPos);
        final InputStream cipherIs = new CipherInputStream(is, cipher);

        //确保读取的位置也满足 streamSyncSize 的对齐要求
        long streamSyncSize = (startPos % STREAM_BLOCK_SIZE);
        // For startPos 37, five decrypted bytes (32 to 36) are read and dropped, so the next read
        // returns byte 37; a short body stops the skip early.
        if (streamSyncSize > 0) {
            for (int i = 0; i < streamSyncSize; i++) {
                int r = cipherIs.read();
                if (r == -1) {
                    break;
                }
            }
        }
        return cipherIs;
    }

    /**
     * The returned factory is not attached to any connection here; callers install it where
     * needed.
     */
    public static SSLSocketFactory createSslSocketFactory() throws Exception {
        // Use the platform's default trust managers to validate certificate chains
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, null, new SecureRandom());
        return sslContext.getSocketFactory();
    }

}
