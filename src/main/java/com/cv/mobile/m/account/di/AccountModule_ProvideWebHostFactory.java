/*
 * Dagger factory for the @WebHost string: get() and the static provideWebHost both call
 * AccountModule.provideWebHost and reject null with NullPointerException. An empty host passes the
 * check, since only null is refused. The factory is stateless and shared through create().
 */
package com.cv.mobile.m.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountModule_ProvideWebHostFactory implements Factory<String> {
  @Override
  public String get() {
    return provideWebHost();
  }

  public static AccountModule_ProvideWebHostFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideWebHost() {
    return Preconditions.checkNotNull(AccountModule.provideWebHost(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AccountModule_ProvideWebHostFactory INSTANCE = new AccountModule_ProvideWebHostFactory();
  }
}
