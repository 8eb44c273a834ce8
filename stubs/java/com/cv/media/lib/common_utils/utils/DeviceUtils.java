// Stand-in for the maker's library com.cv.media.lib.common_utils (not served by any registry): written from its callers.
package com.cv.media.lib.common_utils.utils;

import android.content.Context;

import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.util.Locale;

public class DeviceUtils {

    /**
     * The device's language code, e.g. "en".
     */
    public static String getLocaleString() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The locale the app's resources are shown in.
     */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * The language code of the locale the app's resources are shown in (the one the app supports).
     */
    public static String getSupportedLocaleString() {
        return getLocale(ContextProvider.getContext()).getLanguage();
    }
}
