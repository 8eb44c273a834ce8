/*
 * Dagger factory for the RecyclerView.ItemDecoration binding. It keeps a Provider for the activity
 * Context, and get() resolves it and passes it to ActivityModule.provideItemDecoration, throwing
 * NullPointerException on a null result. The decoration it returns holds on to that context, since
 * it reads its padding dimension from it on every layout pass.
 */
package com.cv.mobile.m.account.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideItemDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Each call yields a new decoration bound to the context resolved at this moment.
    return provideItemDecoration(contextProvider.get());
  }

  public static ActivityModule_ProvideItemDecorationFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideItemDecorationFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(Context context) {
    return Preconditions.checkNotNull(ActivityModule.provideItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
