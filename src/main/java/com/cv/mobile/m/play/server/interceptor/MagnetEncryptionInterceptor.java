package com.cv.mobile.m.play.server.interceptor;

import com.cv.media.c.server.ServerCryptoInterceptor;

/**
 * Second in the magnet client's chain: encrypts the query the API call built, before the host is
 * chosen and the common params are added (scheme in {@link ServerCryptoInterceptor}).
 */
public class MagnetEncryptionInterceptor extends ServerCryptoInterceptor {
}
