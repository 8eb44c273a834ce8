// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decryption of MEGA cloud files: URL-safe Base64 keys and AES-CTR file ciphers.
 */
public class MegaCrypto {
    private static final MegaCrypto INSTANCE = new MegaCrypto();

    public static MegaCrypto get() {
        return INSTANCE;
    }

    /**
     * Decodes URL-safe Base64 without padding ("-" and "_" alphabet, optional ",").
     */
    public byte[] base64urldecode(String data) {
        String s = data.trim().replace(",", "");
        return Base64.getUrlDecoder().decode(s.replace("=", ""));
    }

    /**
     * A decrypting cipher positioned at byte startPos of the file. A 32-byte file key is folded
     * into the 16-byte AES key (first half XOR second half) and its bytes 16..23 are the nonce; the
     * block counter follows the nonce. The caller skips startPos % 16 bytes of the output.
     */
    public Cipher createFileDecryptCipher(byte[] key, long startPos) {
        byte[] aesKey = new byte[16];
        byte[] nonce = new byte[8];
        if (key.length >= 32) {
            for (int i = 0; i < 16; i++) {
                aesKey[i] = (byte) (key[i] ^ key[i + 16]);
            }
            System.arraycopy(key, 16, nonce, 0, 8);
        } else {
            System.arraycopy(key, 0, aesKey, 0, Math.min(16, key.length));
        }
        byte[] iv = ByteBuffer.allocate(16).put(nonce).putLong(startPos / 16).array();
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
