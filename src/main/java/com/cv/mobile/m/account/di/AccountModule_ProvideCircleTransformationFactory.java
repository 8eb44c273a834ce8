/*
 * Dagger factory for the BitmapTransformation binding: get() and the static
 * provideCircleTransformation both call AccountModule.provideCircleTransformation and reject a
 * null result with NullPointerException. Having no fields, it is served as a single shared
 * instance from create().
 */
package com.cv.mobile.m.account.di;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountModule_ProvideCircleTransformationFactory implements Factory<BitmapTransformation> {
  @Override
  public BitmapTransformation get() {
    return provideCircleTransformation();
  }

  public static AccountModule_ProvideCircleTransformationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call reaches AccountModule and builds a new CircleCrop; nothing in this class caches it.
  public static BitmapTransformation provideCircleTransformation() {
    return Preconditions.checkNotNull(AccountModule.provideCircleTransformation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AccountModule_ProvideCircleTransformationFactory INSTANCE = new AccountModule_ProvideCircleTransformationFactory();
  }
}
