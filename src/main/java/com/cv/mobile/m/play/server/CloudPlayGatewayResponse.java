/*
 * Plain data holder filled by deserializing the gateway's answer. It has no logic of its own;
 * pulling the descriptor out of result is left to the code that reads it.
 */
package com.cv.mobile.m.play.server;

/**
 * Body of the magnet gateway's answer: result is "magnet:?{json}" (the play descriptor), serverId
 * names the gateway server that made it.
 */
public class CloudPlayGatewayResponse {
    private String result;
    private String serverId;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
