/*
 * Reuses the base crypto interceptor unchanged under a play-URL type name.
 */
package com.cv.mobile.m.play.server.interceptor;

import com.cv.media.c.server.ServerCryptoInterceptor;

public class PlayUrlCryptionInterceptor extends ServerCryptoInterceptor {
}
