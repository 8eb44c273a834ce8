/*
 * Dagger factory for the @VerticalLayoutManager binding. It holds a Provider for the activity
 * Context, and get() resolves it and calls ActivityModule.provideVerticalLayoutManager, rejecting
 * null with NullPointerException. Each call yields a new LinearLayoutManager, so separate
 * RecyclerViews never share one, and create() wraps the given provider in a new factory.
 */
package com.cv.mobile.m.account.di;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideVerticalLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideVerticalLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideVerticalLayoutManager(contextProvider.get());
  }

  public static ActivityModule_ProvideVerticalLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideVerticalLayoutManagerFactory(contextProvider);
  }

  // Static entry point that skips the provider when the context is already at hand, with the same
  // null check.
  public static LinearLayoutManager provideVerticalLayoutManager(Context context) {
    return Preconditions.checkNotNull(ActivityModule.provideVerticalLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
