package com.cv.media.c.config.profile;

import com.cv.media.c.server.ServerCryptoInterceptor;

/**
 * First in the profile-preferences client's chain: encrypts the query the API call built, before
 * cookies and common params are added (scheme in {@link ServerCryptoInterceptor}).
 */
public class ProfileEncryptionInterceptor extends ServerCryptoInterceptor {
}
