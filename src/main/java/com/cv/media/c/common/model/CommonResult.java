/*
 * Read-only holder with no setters, so its fields are filled by deserialization; check getStatus
 * before using getResult.
 */
package com.cv.media.c.common.model;

/**
 * Answer of the play-URL delegate: {"status": 0, "serverId": "...", "result": ...}. status 0 means
 * the result is valid; serverId names the server that answered.
 */
public class CommonResult<T> {
    private int status;
    private String serverId;
    private T result;

    public int getStatus() {
        return status;
    }

    public String getServerId() {
        return serverId;
    }

    public T getResult() {
        return result;
    }
}
