/*
 * Holds a server signature string that starts empty and becomes null only if null is set.
 */
package com.cv.media.c.config.http;

public class ResponseSign {
    protected String serverSign = "";

    public String getServerSign() {
        return serverSign;
    }

    public void setServerSign(String serverSign) {
        this.serverSign = serverSign;
    }
}
