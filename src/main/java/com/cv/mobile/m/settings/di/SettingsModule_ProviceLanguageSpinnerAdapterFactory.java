/*
 * Dagger factory for the @SettingsLanguageSpinnerAdapter binding. Each get() takes a Context from
 * its provider and passes it to SettingsModule.proviceLanguageSpinnerAdapter.
 */
package com.cv.mobile.m.settings.di;

import android.content.Context;

import com.cv.mobile.m.settings.adapter.spinner.LanguageSpinnerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProviceLanguageSpinnerAdapterFactory implements Factory<LanguageSpinnerAdapter> {
  private final Provider<Context> contextProvider;

  public SettingsModule_ProviceLanguageSpinnerAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageSpinnerAdapter get() {
    // Nothing is cached, so every call reads the context again and builds a new adapter.
    return proviceLanguageSpinnerAdapter(contextProvider.get());
  }

  public static SettingsModule_ProviceLanguageSpinnerAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_ProviceLanguageSpinnerAdapterFactory(contextProvider);
  }

  public static LanguageSpinnerAdapter proviceLanguageSpinnerAdapter(Context context) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so callers never receive null.
    return Preconditions.checkNotNull(
        SettingsModule.proviceLanguageSpinnerAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
