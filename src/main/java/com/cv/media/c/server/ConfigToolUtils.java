/*
 * Provides the one device id used in query parameters and cookies. It is computed once per process
 * and cached in a volatile field behind double-checked locking.
 */
package com.cv.media.c.server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.cv.media.lib.common_utils.provider.ContextProvider;

import java.util.UUID;

/**
 * Device identity sent with server requests.
 */
public class ConfigToolUtils {
    private static final String PREF_NAME = "c_server";
    private static final String KEY_DID = "did";
    private static volatile String sDid;

    /**
     * The device id: the system's ANDROID_ID, or, where the system has none, a random id made on
     * first use and kept in the app's preferences.
     */
    @SuppressLint("HardwareIds")
    public static String getDid() {
        if (sDid == null) {
            synchronized (ConfigToolUtils.class) {
                if (sDid == null) {
                    Context context = ContextProvider.getContext();
                    // Needs a non-null context from ContextProvider; nothing here checks it.
                    String did = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    // Only an empty or missing ANDROID_ID leads to the stored fallback, so devices
                    // that report one never write preferences.
                    if (TextUtils.isEmpty(did)) {
                        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                        did = prefs.getString(KEY_DID, null);
                        if (TextUtils.isEmpty(did)) {
                            // A random UUID without its dashes: 32 hex characters.
                            did = UUID.randomUUID().toString().replace("-", "");
                            // apply() writes in the background. The cached sDid covers this
                            // process, and the stored value lets the next start reuse the same id.
                            prefs.edit().putString(KEY_DID, did).apply();
                        }
                    }
                    sDid = did;
                }
            }
        }
        return sDid;
    }
}
