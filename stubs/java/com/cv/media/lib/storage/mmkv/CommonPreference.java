// Stand-in for the maker's library com.cv.media.lib.storage (an MMKV store; not served by any registry): written from its callers, over SharedPreferences.
package com.cv.media.lib.storage.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.cv.media.lib.common_utils.provider.ContextProvider;

/**
 * The app's common key-value store.
 */
public class CommonPreference {
    private static final String NAME = "common_preference";
    private static volatile CommonPreference sInstance;
    private final SharedPreferences sp;

    private CommonPreference(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static CommonPreference getInstance() {
        if (sInstance == null) {
            synchronized (CommonPreference.class) {
                if (sInstance == null) {
                    sInstance = new CommonPreference(ContextProvider.getContext());
                }
            }
        }
        return sInstance;
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        // the server's preferences (PreferencesManager) are stored as text, e.g. data_status_interval
        Object value = sp.getAll().get(key);
        return value instanceof String ? Long.parseLong((String) value) : sp.getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
