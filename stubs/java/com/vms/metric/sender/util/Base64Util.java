// Stand-in for the in-house library com.vms.metric.sender (not served by any registry): written from its callers (c.tracking.SLAUtils).
package com.vms.metric.sender.util;

import java.util.Base64;

/**
 * Standard Base64 (RFC 4648, padded).
 */
public class Base64Util {
    public static Base64.Encoder getEncoder() {
        return Base64.getEncoder();
    }

    public static Base64.Decoder getDecoder() {
        return Base64.getDecoder();
    }
}
