/*
 * Dagger factory for the @SettingsPlayerSpinnerAdapter binding, backed by settings_video_player.
 * get() resolves the Context through the provider and forwards it to SettingsModule.
 */
package com.cv.mobile.m.settings.di;

import android.content.Context;

import com.cv.mobile.m.settings.adapter.spinner.CommonSpinnerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvicePlayerSpinnerAdapterFactory implements Factory<CommonSpinnerAdapter> {
  private final Provider<Context> contextProvider;

  public SettingsModule_ProvicePlayerSpinnerAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonSpinnerAdapter get() {
    // The provider is queried on every call and no adapter is kept, so repeated calls give
    // distinct instances.
    return provicePlayerSpinnerAdapter(contextProvider.get());
  }

  public static SettingsModule_ProvicePlayerSpinnerAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_ProvicePlayerSpinnerAdapterFactory(contextProvider);
  }

  public static CommonSpinnerAdapter provicePlayerSpinnerAdapter(Context context) {
    // The module method must not return null. If it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        SettingsModule.provicePlayerSpinnerAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
