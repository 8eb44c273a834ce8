/*
 * Dagger factory for the FragmentManager binding. It keeps a Provider for the activity Context,
 * and get() resolves that context and passes it to ActivityModule.provideFragmentManager,
 * rejecting a null result with NullPointerException. A new factory is built per create() call
 * because each one is tied to its own context provider.
 */
package com.cv.mobile.m.account.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  // Resolved on each get(), so the FragmentManager always belongs to the context the provider
  // currently supplies.
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideFragmentManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(contextProvider.get());
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(contextProvider);
  }

  public static FragmentManager provideFragmentManager(Context context) {
    return Preconditions.checkNotNull(ActivityModule.provideFragmentManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
