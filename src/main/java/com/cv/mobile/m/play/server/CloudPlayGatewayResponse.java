package com.cv.mobile.m.play.server;

/**
 * Answer of the magnet delegate (/api/playMagnetMpq/v5/index.mpq): result is
 * "magnet:?{json}" describing the stream, serverId names the delegate server that answered.
 */
public class CloudPlayGatewayResponse {
    private String result;
    private String serverId;

    public String getResult() {
        return result;
    }

    public String getServerId() {
        return serverId;
    }
}
