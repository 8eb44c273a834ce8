/*
 * Holds the feedback options JSON path as a mutable public static string.
 */
package com.cv.media.c.config.utils;

public class PathUtils {
    public static String FeedbackOptions = "/webconfig/stb/feedback/issues.json";
}
