package com.cv.mobile.m.play.feedback.interceptor;

import com.cv.media.c.server.ServerCryptoInterceptor;

/**
 * Fifth in the feedback client's chain: encrypts the query as built so far (the call's query with
 * the account params added before it), before the host is chosen (scheme in
 * {@link ServerCryptoInterceptor}); the multipart body is sent as is.
 */
public class FeedBackCryptoInterceptor extends ServerCryptoInterceptor {
}
