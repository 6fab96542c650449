/*
 * Supplies LoginNavigationUseCase objects with no dependencies: get() builds a new one on every
 * call, and create returns a single shared factory.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class LoginNavigationUseCase_Factory implements Factory<LoginNavigationUseCase> {
  @Override
  public LoginNavigationUseCase get() {
    return newInstance();
  }

  public static LoginNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginNavigationUseCase newInstance() {
    return new LoginNavigationUseCase();
  }

  /**
   * The holder is initialized only once, on first access from create.
   */
  private static final class InstanceHolder {
    static final LoginNavigationUseCase_Factory INSTANCE = new LoginNavigationUseCase_Factory();
  }
}
