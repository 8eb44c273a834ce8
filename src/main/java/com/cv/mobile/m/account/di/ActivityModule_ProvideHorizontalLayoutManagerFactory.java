/*
 * Dagger factory for the @HorizontalLayoutManager binding. It holds a Provider for the activity
 * Context, and get() resolves it and calls ActivityModule.provideHorizontalLayoutManager,
 * rejecting null with NullPointerException. Each call yields a new LinearLayoutManager, which
 * keeps separate RecyclerViews from sharing one, and create() wraps the given provider in a new
 * factory.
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
public final class ActivityModule_ProvideHorizontalLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideHorizontalLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideHorizontalLayoutManager(contextProvider.get());
  }

  public static ActivityModule_ProvideHorizontalLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideHorizontalLayoutManagerFactory(contextProvider);
  }

  // Static entry point that skips the provider when the context is already at hand, with the same
  // null check.
  public static LinearLayoutManager provideHorizontalLayoutManager(Context context) {
    return Preconditions.checkNotNull(ActivityModule.provideHorizontalLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
