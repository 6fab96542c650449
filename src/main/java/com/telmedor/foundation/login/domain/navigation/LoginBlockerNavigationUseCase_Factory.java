/*
 * Supplies LoginBlockerNavigationUseCase objects that take no arguments. create returns one shared
 * factory, and each get() on it builds a fresh use case.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class LoginBlockerNavigationUseCase_Factory implements Factory<LoginBlockerNavigationUseCase> {
  @Override
  public LoginBlockerNavigationUseCase get() {
    return newInstance();
  }

  public static LoginBlockerNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginBlockerNavigationUseCase newInstance() {
    return new LoginBlockerNavigationUseCase();
  }

  /**
   * The JVM initializes this holder once, when create first reads INSTANCE, so the factory is made
   * lazily.
   */
  private static final class InstanceHolder {
    static final LoginBlockerNavigationUseCase_Factory INSTANCE = new LoginBlockerNavigationUseCase_Factory();
  }
}
