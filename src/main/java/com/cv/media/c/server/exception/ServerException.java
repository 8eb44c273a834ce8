/*
 * Carries the whole ResponseStatus, so BaseRequest can report the server's code and msg instead of
 * the network-error code.
 */
package com.cv.media.c.server.exception;

import com.cv.media.c.server.response.ResponseStatus;

import java.io.IOException;

/**
 * The server answered with an error status (an HTTP error or a non-zero code in the answer's
 * envelope). An IOException, so OkHttp and Retrofit hand it to the caller's error path unchanged.
 */
public class ServerException extends IOException {
    private final ResponseStatus responseStatus;

    public ServerException(ResponseStatus responseStatus) {
        // The message is the code and msg joined by a space, for example "500 Server Error".
        super(responseStatus.getCode() + " " + responseStatus.getMsg());
        this.responseStatus = responseStatus;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }
}
