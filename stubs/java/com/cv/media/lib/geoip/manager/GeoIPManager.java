// Stand-in for the maker's library com.cv.media.lib.geoip (not served by any registry): written from its callers; answers from the device.
package com.cv.media.lib.geoip.manager;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.util.Locale;

/**
 * The country the device is in: the mobile network's country, else the SIM's, else the locale's.
 */
public class GeoIPManager {
    private static final GeoIPManager INSTANCE = new GeoIPManager();

    public static GeoIPManager getInstance() {
        return INSTANCE;
    }

    /**
     * Upper-case ISO 3166 code, or "" when nothing tells.
     */
    public String getCountryCode() {
        String code = null;
        try {
            TelephonyManager tm = (TelephonyManager) ContextProvider.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                code = tm.getNetworkCountryIso();
                if (TextUtils.isEmpty(code)) {
                    code = tm.getSimCountryIso();
                }
            }
        } catch (RuntimeException ignored) {
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        return code == null ? "" : code.toUpperCase(Locale.ROOT);
    }
}
