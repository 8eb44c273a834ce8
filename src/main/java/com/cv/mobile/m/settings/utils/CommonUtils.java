/*
 * Passes the device's language code through from DeviceUtils, so the settings pages share one
 * source for choosing localized content.
 */
package com.cv.mobile.m.settings.utils;

import com.cv.media.lib.common_utils.utils.DeviceUtils;

/**
 * Small helpers of the settings pages.
 */
public class CommonUtils {

    /**
     * The device's language code ("en", "es", "pt", ...), which picks the localized web pages.
     */
    public static String getLocaleString() {
        return DeviceUtils.getLocaleString();
    }
}
