/*
 * Supplies the settings screen's spinner adapters to Hilt for each activity that injects them.
 * Each static @Provides method builds an adapter on the activity context, fills it through
 * updateDataList with a list of strings, and returns it. The qualifier annotations are the only
 * thing that tells apart the four CommonSpinnerAdapter bindings and the two LanguageSpinnerAdapter
 * bindings. There is no scope annotation, so every injection point gets its own new adapter. Only
 * the subtitle list reads runtime state, from AppConfigManager; the other lists come straight from
 * string-array resources.
 */
package com.cv.mobile.m.settings.di;

import android.content.Context;

import com.cv.media.aar.R;
import com.cv.media.c.config.appconfig.AppConfigManager;
import com.cv.media.c.config.model.SubLangConfig;
import com.cv.media.c.config.model.SubLangDo;
import com.cv.mobile.m.settings.adapter.spinner.CommonSpinnerAdapter;
import com.cv.mobile.m.settings.adapter.spinner.LanguageSpinnerAdapter;
import com.cv.mobile.m.settings.di.qualifier.SettingsAudioLanguageSpinnerAdapter;
import com.cv.mobile.m.settings.di.qualifier.SettingsLanguageSpinnerAdapter;
import com.cv.mobile.m.settings.di.qualifier.SettingsPlayTypeSpinnerAdapter;
import com.cv.mobile.m.settings.di.qualifier.SettingsPlayerSpinnerAdapter;
import com.cv.mobile.m.settings.di.qualifier.SettingsRegionSpinnerAdapter;
import com.cv.mobile.m.settings.di.qualifier.SettingsResolutionSpinnerAdapter;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.qualifiers.ActivityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p/>
 * 设置页面依赖
 */
@Module
@InstallIn(ActivityComponent.class)
public class SettingsModule {

    /**
     * Prefers the language codes from the subtitle config, and falls back to the bundled
     * settings_subtitles_langs array only when the config, or its language list, is null or empty.
     */
    @Provides
    @SettingsLanguageSpinnerAdapter
    public static LanguageSpinnerAdapter proviceLanguageSpinnerAdapter(@ActivityContext Context context) {
        LanguageSpinnerAdapter adapter = new LanguageSpinnerAdapter(context);
        List<String> list = new ArrayList<>();

        SubLangConfig config = AppConfigManager.getInstance().getSubLangConfig();
        // An empty language list is treated the same as a missing config, so the resource list is
        // used instead of an empty spinner.
        if (config != null && config.getLanguages() != null
                && !config.getLanguages().isEmpty()) {
            for (SubLangDo lan : config.getLanguages()) {
                // Codes are upper-cased for display, so a config code of "en" shows as "EN". The
                // config's order is kept.
                list.add(lan.getCode().toUpperCase());
            }
        } else {
            // Arrays.asList gives a fixed-size list backed by the resource array, unlike the
            // growable ArrayList built in the other branch.
            list = Arrays.asList(context.getResources().getStringArray(R.array.settings_subtitles_langs));
        }

        adapter.updateDataList(list);
        return adapter;
    }

    /**
     * Audio languages come only from the settings_audio_langs resource. No config is consulted.
     */
    @Provides
    @SettingsAudioLanguageSpinnerAdapter
    public static LanguageSpinnerAdapter provideAudioLanguageSpinnerAdapter(@ActivityContext Context context) {
        LanguageSpinnerAdapter adapter = new LanguageSpinnerAdapter(context);
        adapter.updateDataList(Arrays.asList(context.getResources().getStringArray(R.array.settings_audio_langs)));
        return adapter;
    }

    @Provides
    @SettingsResolutionSpinnerAdapter
    public static CommonSpinnerAdapter proviceResolutionSpinnerAdapter(@ActivityContext Context context) {
        CommonSpinnerAdapter adapter = new CommonSpinnerAdapter(context);
        adapter.updateDataList(Arrays.asList(context.getResources().getStringArray(R.array.settings_video_resolutions)));
        return adapter;
    }

    @Provides
    @SettingsPlayerSpinnerAdapter
    public static CommonSpinnerAdapter provicePlayerSpinnerAdapter(@ActivityContext Context context) {
        CommonSpinnerAdapter adapter = new CommonSpinnerAdapter(context);
        adapter.updateDataList(Arrays.asList(context.getResources().getStringArray(R.array.settings_video_player)));
        return adapter;
    }

    @Provides
    @SettingsPlayTypeSpinnerAdapter
    public static CommonSpinnerAdapter provicePlayTypeSpinnerAdapter(@ActivityContext Context context) {
        CommonSpinnerAdapter adapter = new CommonSpinnerAdapter(context);
        adapter.updateDataList(Arrays.asList(context.getResources().getStringArray(R.array.settings_media_type)));
        return adapter;
    }

    @Provides
    @SettingsRegionSpinnerAdapter
    public static CommonSpinnerAdapter proviceRegionSpinnerAdapter(@ActivityContext Context context) {
        CommonSpinnerAdapter adapter = new CommonSpinnerAdapter(context);
        adapter.updateDataList(Arrays.asList(context.getResources().getStringArray(R.array.settings_country_all_list)));
        return adapter;
    }
}
