/*
 * Dagger factory for the GridLayoutManager binding. It holds a Provider for the activity Context,
 * and each get() resolves it and calls ActivityModule.provideGridLayoutManager, which builds a new
 * four-column grid every time. A null result is rejected with NullPointerException, and create()
 * wraps the given provider in a new factory.
 */
package com.cv.mobile.m.account.di;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideGridLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // A new manager on each call lets several RecyclerViews in one activity each get their own.
    return provideGridLayoutManager(contextProvider.get());
  }

  public static ActivityModule_ProvideGridLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideGridLayoutManagerFactory(contextProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(Context context) {
    return Preconditions.checkNotNull(ActivityModule.provideGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
