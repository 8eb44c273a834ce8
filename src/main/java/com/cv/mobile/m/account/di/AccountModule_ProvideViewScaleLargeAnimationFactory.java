/*
 * Dagger factory for the @ScaleAnimationLarge binding: get() and the static method both call
 * AccountModule.provideViewScaleLargeAnimation and throw NullPointerException with the shown
 * message if it returns null. It holds no state, so create() returns one lazily built shared
 * instance.
 */
package com.cv.mobile.m.account.di;

import android.view.animation.ScaleAnimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountModule_ProvideViewScaleLargeAnimationFactory implements Factory<ScaleAnimation> {
  @Override
  public ScaleAnimation get() {
    return provideViewScaleLargeAnimation();
  }

  public static AccountModule_ProvideViewScaleLargeAnimationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Every call constructs a fresh ScaleAnimation; this class keeps no reference to it.
  public static ScaleAnimation provideViewScaleLargeAnimation() {
    return Preconditions.checkNotNull(AccountModule.provideViewScaleLargeAnimation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AccountModule_ProvideViewScaleLargeAnimationFactory INSTANCE = new AccountModule_ProvideViewScaleLargeAnimationFactory();
  }
}
