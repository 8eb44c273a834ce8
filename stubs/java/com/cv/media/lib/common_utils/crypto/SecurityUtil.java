// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.crypto;

import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts text the app's servers encrypt: Base64 of (16-byte IV + AES/CBC/PKCS5 ciphertext),
 * keyed with the first 16 bytes of SHA-256 of the app's package name.
 */
public class SecurityUtil {
    private static final SecurityUtil INSTANCE = new SecurityUtil();

    public static SecurityUtil getInstance() {
        return INSTANCE;
    }

    public String decryptString(String text) throws Exception {
        byte[] data = Base64.getDecoder().decode(text.trim());
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(
                ContextProvider.getContext().getPackageName().getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(Arrays.copyOf(data, 16)));
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }
}
