/*
 * Base of every answer model. isSuccess compares the code as text, so only the exact string "0"
 * succeeds.
 */
package com.cv.media.c.server.response;

/**
 * Status part of every server answer: {"code": "0", "msg": "..."}. Code "0" means success; any
 * other code is an error the server names with msg.
 */
public class ResponseStatus extends AbstractPrintable {
    public static final String CODE_SUCCESS = "0";

    private String code;
    private String msg;

    /**
     * Leaves code null, so isSuccess is false until the fields are filled.
     */
    public ResponseStatus() {
    }

    public ResponseStatus(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return CODE_SUCCESS.equals(code);
    }
}
