/*
 * Holds one public static string key, naming the launch source app's ID.
 */
package com.cv.media.c.tracking;

public class LaunchProtocol {
    /**
     * 启动来源应用ID的键
     */
    public static String KEY_FROM_APP_ID = "LAUNCHER_APP_ID";
}
