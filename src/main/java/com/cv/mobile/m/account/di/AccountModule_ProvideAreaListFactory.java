/*
 * Dagger factory for the area list: get() and the static provideAreaList both delegate to
 * AccountModule.provideAreaList, and Preconditions throws NullPointerException with the shown
 * message if that returns null. The factory holds no state, so create() hands out one shared
 * instance.
 */
package com.cv.mobile.m.account.di;

import com.cv.media.c.account.beans.AreaInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountModule_ProvideAreaListFactory implements Factory<List<AreaInfo>> {
  @Override
  public List<AreaInfo> get() {
    return provideAreaList();
  }

  public static AccountModule_ProvideAreaListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<AreaInfo> provideAreaList() {
    return Preconditions.checkNotNull(AccountModule.provideAreaList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The holder class is loaded only on the first create() call, which builds the shared instance
  // lazily and once.
  private static final class InstanceHolder {
    private static final AccountModule_ProvideAreaListFactory INSTANCE = new AccountModule_ProvideAreaListFactory();
  }
}
