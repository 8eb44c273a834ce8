/*
 * Defines the integer status codes a playback request can end with, in three groups: informational
 * (0 and 100), business errors from the server (200 to 500) and local errors (520 and 530).
 * description turns a code into a fixed text for logs or display.
 */
package com.cv.mobile.m.play.model;

public class DelegateResultStatus {
    //-----信息提示类状态-----//
    public static final int SUCCESS = 0;
    /**
     * Several codes reuse HTTP status numbers (301, 400, 403, 404, 409, 429, 500), so a value from
     * an HTTP response can be compared with them directly.
     */
    public static final int NETWORK_ERROR = 100;
    //-----业务处理错误类状态-----//
    public static final int USER_CANCELLED = 200;
    public static final int PASSWORD_ERROR = 210;   // 密码错误
    public static final int CRYPT_ERROR = 300;
    public static final int MOVED_PERMANENTLY = 301;
    public static final int BAD_REQUEST = 400;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;
    public static final int TOO_MANY_REQUESTS = 429;
    public static final int SEAFILE_INNER = 500;
    //-----本地错误类状态-----//
    public static final int OPERATION_FAILED = 520;
    public static final int UNSUPPORTED_PLAY_TYPE_EXCEPTION = 530;

    /**
     * Looks the code up in a switch over the constants above. Any other value, for example 999 or
     * -1, gets "UNKNOWN ERROR". The first five texts use spaces ("NETWORK ERROR") and the rest use
     * underscores ("BAD_REQUEST"), so code that compares these strings must match each form
     * exactly.
     */
    public static String description(int currentStatus) {
        switch (currentStatus) {
            case SUCCESS:
                return "SUCCESS";
            case NETWORK_ERROR:
                return "NETWORK ERROR";
            case USER_CANCELLED:
                return "USER CANCELLED";
            case PASSWORD_ERROR:
                return "PASSWORD ERROR";
            case CRYPT_ERROR:
                return "CRYPT ERROR";
            case MOVED_PERMANENTLY:
                return "MOVED_PERMANENTLY";
            case BAD_REQUEST:
                return "BAD_REQUEST";
            case FORBIDDEN:
                return "FORBIDDEN";
            case NOT_FOUND:
                return "NOT_FOUND";
            case CONFLICT:
                return "CONFLICT";
            case TOO_MANY_REQUESTS:
                return "TOO_MANY_REQUESTS";
            case SEAFILE_INNER:
                return "SEAFILE_INNER";
            case OPERATION_FAILED:
                return "OPERATION_FAILED";
            case UNSUPPORTED_PLAY_TYPE_EXCEPTION:
                return "UNSUPPORTED_PLAY_TYPE_EXCEPTION";
            default:
                return "UNKNOWN ERROR";
        }
    }
}
