/*
 * Dagger factory for the @SettingsPlayTypeSpinnerAdapter binding, filled from settings_media_type.
 * get() pulls a Context from the provider and delegates to the module's static method.
 */
package com.cv.mobile.m.settings.di;

import android.content.Context;

import com.cv.mobile.m.settings.adapter.spinner.CommonSpinnerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvicePlayTypeSpinnerAdapterFactory implements Factory<CommonSpinnerAdapter> {
  private final Provider<Context> contextProvider;

  public SettingsModule_ProvicePlayTypeSpinnerAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonSpinnerAdapter get() {
    // Nothing is held between calls, so each get() yields a fresh adapter.
    return provicePlayTypeSpinnerAdapter(contextProvider.get());
  }

  public static SettingsModule_ProvicePlayTypeSpinnerAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_ProvicePlayTypeSpinnerAdapterFactory(contextProvider);
  }

  public static CommonSpinnerAdapter provicePlayTypeSpinnerAdapter(Context context) {
    // A null result from SettingsModule is turned into a NullPointerException carrying the message
    // below, so it cannot reach an injection site.
    return Preconditions.checkNotNull(
        SettingsModule.provicePlayTypeSpinnerAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
