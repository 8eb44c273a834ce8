// Stand-in for the maker's library com.cv.media.lib.log (not served by any registry): written from its callers.
package com.cv.media.lib.log;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * android.util.Log with printf-style messages. Arguments that the message has no placeholder for
 * are appended to it.
 */
public class Logger {

    static String format(String msg, Object... args) {
        if (msg == null) {
            msg = "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            String out = String.format(msg, args);
            if (!msg.contains("%")) {
                StringBuilder sb = new StringBuilder(out);
                for (Object a : args) {
                    sb.append(' ').append(a);
                }
                return sb.toString();
            }
            return out;
        } catch (IllegalFormatException e) {
            StringBuilder sb = new StringBuilder(msg);
            for (Object a : args) {
                sb.append(' ').append(a);
            }
            return sb.toString();
        }
    }

    public static void v(String tag, String msg, Object... args) {
        Log.v(tag, format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }
}
