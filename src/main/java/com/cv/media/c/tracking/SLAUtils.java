/*
 * Packs strings for SLA metrics: encode deflates then Base64-encodes, returning an empty string on
 * any exception; decode reverses this and also URI-decodes the result, returning an empty string
 * on IOException.
 */
package com.cv.media.c.tracking;

import android.net.Uri;

import com.vms.metric.sender.util.Base64Util;
import com.vms.metric.sender.util.DeflateUtil;

import java.io.IOException;

class SLAUtils {
    static String decode(String content) {
        try {
            byte[] decodeByte = Base64Util.getDecoder().decode(content);
            return Uri.decode(DeflateUtil.unCompress(decodeByte));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    static String encode(String content) {
        try {
            byte[] bytes = DeflateUtil.compressStr(content);
            return Base64Util.getEncoder().encodeToString(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
