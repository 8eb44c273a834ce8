package com.cv.media.c.config.datastatus;

import com.cv.media.c.server.ServerCryptoInterceptor;

/**
 * First in the data-status client's chain: encrypts the query the API call built, before cookies
 * and common params are added (scheme in {@link ServerCryptoInterceptor}).
 */
public class AutherEncryptionInterceptor extends ServerCryptoInterceptor {
}
