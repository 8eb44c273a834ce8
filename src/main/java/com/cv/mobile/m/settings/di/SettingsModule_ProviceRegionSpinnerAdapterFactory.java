/*
 * Dagger factory for the @SettingsRegionSpinnerAdapter binding, whose entries come from
 * settings_country_all_list. Each get() obtains a Context from the provider and calls the module's
 * static method.
 */
package com.cv.mobile.m.settings.di;

import android.content.Context;

import com.cv.mobile.m.settings.adapter.spinner.CommonSpinnerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProviceRegionSpinnerAdapterFactory implements Factory<CommonSpinnerAdapter> {
  private final Provider<Context> contextProvider;

  public SettingsModule_ProviceRegionSpinnerAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonSpinnerAdapter get() {
    // No instance is cached here, so each call constructs and fills a new adapter.
    return proviceRegionSpinnerAdapter(contextProvider.get());
  }

  public static SettingsModule_ProviceRegionSpinnerAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_ProviceRegionSpinnerAdapterFactory(contextProvider);
  }

  public static CommonSpinnerAdapter proviceRegionSpinnerAdapter(Context context) {
    // checkNotNull turns a null adapter from the module into a NullPointerException with the given
    // message rather than returning it.
    return Preconditions.checkNotNull(
        SettingsModule.proviceRegionSpinnerAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
