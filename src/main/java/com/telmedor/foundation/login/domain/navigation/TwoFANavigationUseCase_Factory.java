/*
 * Supplies TwoFANavigationUseCase objects with no dependencies: create hands out one shared
 * factory, and each get() on it builds a new use case.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class TwoFANavigationUseCase_Factory implements Factory<TwoFANavigationUseCase> {
  @Override
  public TwoFANavigationUseCase get() {
    return newInstance();
  }

  public static TwoFANavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwoFANavigationUseCase newInstance() {
    return new TwoFANavigationUseCase();
  }

  /**
   * The JVM initializes this holder once, on first use from create.
   */
  private static final class InstanceHolder {
    static final TwoFANavigationUseCase_Factory INSTANCE = new TwoFANavigationUseCase_Factory();
  }
}
