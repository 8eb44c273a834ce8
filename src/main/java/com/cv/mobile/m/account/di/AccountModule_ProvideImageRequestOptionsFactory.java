/*
 * Dagger factory for the image RequestOptions, which depend on a BitmapTransformation. Unlike the
 * stateless factories, it keeps a Provider for that dependency and builds a new factory on each
 * create() call. get() pulls the transformation from the provider and passes it to
 * AccountModule.provideImageRequestOptions, throwing NullPointerException if the options come back
 * null.
 */
package com.cv.mobile.m.account.di;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountModule_ProvideImageRequestOptionsFactory implements Factory<RequestOptions> {
  // Asked on every get() call, not at construction, so the transformation is resolved only when
  // options are actually needed.
  private final Provider<BitmapTransformation> bitmapTransformationProvider;

  public AccountModule_ProvideImageRequestOptionsFactory(
      Provider<BitmapTransformation> bitmapTransformationProvider) {
    this.bitmapTransformationProvider = bitmapTransformationProvider;
  }

  @Override
  public RequestOptions get() {
    return provideImageRequestOptions(bitmapTransformationProvider.get());
  }

  public static AccountModule_ProvideImageRequestOptionsFactory create(
      Provider<BitmapTransformation> bitmapTransformationProvider) {
    return new AccountModule_ProvideImageRequestOptionsFactory(bitmapTransformationProvider);
  }

  // Static entry point for callers that already hold a transformation; it skips the provider but
  // keeps the same null check.
  public static RequestOptions provideImageRequestOptions(
      BitmapTransformation bitmapTransformation) {
    return Preconditions.checkNotNull(AccountModule.provideImageRequestOptions(bitmapTransformation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
