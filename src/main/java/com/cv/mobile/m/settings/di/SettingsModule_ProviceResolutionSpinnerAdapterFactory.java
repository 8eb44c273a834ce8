/*
 * Dagger factory for the @SettingsResolutionSpinnerAdapter binding, listing
 * settings_video_resolutions. get() asks the provider for a Context and hands it to
 * SettingsModule.proviceResolutionSpinnerAdapter.
 */
package com.cv.mobile.m.settings.di;

import android.content.Context;

import com.cv.mobile.m.settings.adapter.spinner.CommonSpinnerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProviceResolutionSpinnerAdapterFactory implements Factory<CommonSpinnerAdapter> {
  private final Provider<Context> contextProvider;

  public SettingsModule_ProviceResolutionSpinnerAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonSpinnerAdapter get() {
    // The context is fetched anew per call and nothing is stored, so every get() returns a new
    // adapter.
    return proviceResolutionSpinnerAdapter(contextProvider.get());
  }

  public static SettingsModule_ProviceResolutionSpinnerAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_ProviceResolutionSpinnerAdapterFactory(contextProvider);
  }

  public static CommonSpinnerAdapter proviceResolutionSpinnerAdapter(Context context) {
    // A null from the module method fails right here with a NullPointerException using the message
    // below.
    return Preconditions.checkNotNull(
        SettingsModule.proviceResolutionSpinnerAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
