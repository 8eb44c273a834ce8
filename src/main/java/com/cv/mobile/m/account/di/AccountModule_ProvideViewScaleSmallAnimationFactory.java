/*
 * Dagger factory for the @ScaleAnimationSmall binding: get() and the static method both call
 * AccountModule.provideViewScaleSmallAnimation and throw NullPointerException with the shown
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
public final class AccountModule_ProvideViewScaleSmallAnimationFactory implements Factory<ScaleAnimation> {
  @Override
  public ScaleAnimation get() {
    return provideViewScaleSmallAnimation();
  }

  public static AccountModule_ProvideViewScaleSmallAnimationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Every call constructs a fresh ScaleAnimation; this class keeps no reference to it.
  public static ScaleAnimation provideViewScaleSmallAnimation() {
    return Preconditions.checkNotNull(AccountModule.provideViewScaleSmallAnimation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AccountModule_ProvideViewScaleSmallAnimationFactory INSTANCE = new AccountModule_ProvideViewScaleSmallAnimationFactory();
  }
}
