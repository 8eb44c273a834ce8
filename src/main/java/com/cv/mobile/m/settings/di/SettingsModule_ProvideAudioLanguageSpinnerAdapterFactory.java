/*
 * Dagger factory for the @SettingsAudioLanguageSpinnerAdapter binding, built from
 * settings_audio_langs. Each get() takes a Context from the provider and delegates to
 * SettingsModule.provideAudioLanguageSpinnerAdapter.
 */
package com.cv.mobile.m.settings.di;

import android.content.Context;

import com.cv.mobile.m.settings.adapter.spinner.LanguageSpinnerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideAudioLanguageSpinnerAdapterFactory implements Factory<LanguageSpinnerAdapter> {
  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideAudioLanguageSpinnerAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageSpinnerAdapter get() {
    // Nothing is cached between calls, so each get() builds and fills a separate adapter.
    return provideAudioLanguageSpinnerAdapter(contextProvider.get());
  }

  public static SettingsModule_ProvideAudioLanguageSpinnerAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_ProvideAudioLanguageSpinnerAdapterFactory(contextProvider);
  }

  public static LanguageSpinnerAdapter provideAudioLanguageSpinnerAdapter(Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, so injectors see either an adapter or an exception.
    return Preconditions.checkNotNull(
        SettingsModule.provideAudioLanguageSpinnerAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
