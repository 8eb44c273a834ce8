/*
 * Replaces a request's query with one encrypted parameter. intercept decides whether there is
 * anything to hide, and encrypt derives the key, draws the IV and packs the result. The key text
 * is taken through getKey, so a subclass can supply its own without touching the cipher code.
 */
package com.cv.media.c.server;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Encrypts the query of a request before it leaves: the query the API call built (at this point in
 * the chain) is replaced by one parameter "data" = Base64 (URL-safe, no wrap) of IV + AES/CBC/PKCS5
 * ciphertext of the encoded query string, under a fresh random 16-byte IV. The AES-128 key is the
 * first 16 bytes of SHA-256 of {@link #getKey()}. Parameters that interceptors later in the chain add
 * (cookies, common params) stay in clear. A request without a query passes unchanged; answers are
 * not touched.
 */
public class ServerCryptoInterceptor implements Interceptor {
    /**
     * The placeholder key the client code carries (the same text as AutherService.KEY); a
     * deployment puts its own key here and in its server.
     */
    static final String KEY = "YOUR_KEY_HERE";
    public static final String PARAM_DATA = "data";

    private final SecureRandom random = new SecureRandom();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String query = request.url().encodedQuery();
        // With no query there is nothing to hide, so the request is sent as it is and no data
        // parameter appears.
        if (query == null || query.isEmpty()) {
            return chain.proceed(request);
        }
        // query(null) drops every parameter before data is added. Example: "a=1&b=2" (7 bytes)
        // pads to 16 bytes of ciphertext, plus the 16-byte IV makes 32 bytes, which is 44 Base64
        // characters.
        HttpUrl url = request.url().newBuilder()
                .query(null)
                .addQueryParameter(PARAM_DATA, encrypt(query))
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    /**
     * The key text the AES key is made from.
     */
    protected String getKey() {
        return KEY;
    }

    private String encrypt(String plain) throws IOException {
        try {
            // The key is hashed again on every request; only the first half of the 32-byte digest
            // is kept.
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(getKey().getBytes(StandardCharsets.UTF_8)), 16);
            byte[] iv = new byte[16];
            // A new IV per request means the same query never produces the same data value twice.
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
            // The encoded query is encrypted as it stands, so percent escapes stay in the
            // plaintext.
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            // The IV goes first, so the receiver reads the first 16 bytes as IV and the rest as
            // ciphertext.
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Wrapping the failure as an IOException lets OkHttp report it as a failed call rather
            // than a crash.
            throw new IOException("request encryption failed", e);
        }
    }
}
