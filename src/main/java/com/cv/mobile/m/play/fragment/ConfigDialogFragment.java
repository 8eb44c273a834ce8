/*
 * Base dialog fragment that applies the default Locale to its context's resource configuration
 * when it is created, so resources looked up afterwards use that locale.
 */
package com.cv.mobile.m.play.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cv.media.lib.log.Logger;

import java.util.Locale;

public abstract class ConfigDialogFragment extends DialogFragment {
    private static final String TAG = ConfigDialogFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateLanguageConfig();
    }

    protected void updateLanguageConfig() {
        Context context = getContext();

        // Before the fragment is attached there is no context, so nothing is changed.
        if (context != null) {
            Logger.i(TAG, "initData locale: " + Locale.getDefault());
            Configuration config = context.getResources().getConfiguration();
            Locale l = Locale.getDefault();
            // From API level 24 the locale list is also replaced with a single entry that holds
            // only the default locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(l);
                config.setLocales(new LocaleList(l));
            } else {
                config.setLocale(l);
            }
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }

    }
}
