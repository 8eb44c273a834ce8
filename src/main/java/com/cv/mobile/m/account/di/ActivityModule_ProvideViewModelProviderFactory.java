/*
 * Dagger factory for the ViewModelProvider binding. It keeps a Provider for the activity Context,
 * and get() resolves it and calls ActivityModule.provideViewModelProvider, which casts the context
 * to FragmentActivity and throws ClassCastException otherwise. A null result is rejected with
 * NullPointerException, and create() builds a new factory around the given provider.
 */
package com.cv.mobile.m.account.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideViewModelProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewModelProvider get() {
    // A new ViewModelProvider per call still reads from the same activity ViewModelStore, so
    // ViewModels are shared across injections.
    return provideViewModelProvider(contextProvider.get());
  }

  public static ActivityModule_ProvideViewModelProviderFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideViewModelProviderFactory(contextProvider);
  }

  public static ViewModelProvider provideViewModelProvider(Context context) {
    return Preconditions.checkNotNull(ActivityModule.provideViewModelProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
