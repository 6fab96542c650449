/*
 * Supplies StartupNavigationUseCase objects built with no arguments: each get() returns a new one,
 * while create always returns the same factory.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class StartupNavigationUseCase_Factory implements Factory<StartupNavigationUseCase> {
  @Override
  public StartupNavigationUseCase get() {
    return newInstance();
  }

  public static StartupNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartupNavigationUseCase newInstance() {
    return new StartupNavigationUseCase();
  }

  /**
   * The holder is initialized once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final StartupNavigationUseCase_Factory INSTANCE = new StartupNavigationUseCase_Factory();
  }
}
