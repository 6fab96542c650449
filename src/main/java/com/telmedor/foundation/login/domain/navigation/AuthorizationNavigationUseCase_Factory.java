/*
 * Supplies AuthorizationNavigationUseCase objects, which need no dependencies: each get() builds a
 * new one, while create always returns the same factory.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class AuthorizationNavigationUseCase_Factory implements Factory<AuthorizationNavigationUseCase> {
  @Override
  public AuthorizationNavigationUseCase get() {
    return newInstance();
  }

  public static AuthorizationNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationNavigationUseCase newInstance() {
    return new AuthorizationNavigationUseCase();
  }

  /**
   * Class initialization runs once, on first use by create, so INSTANCE is made lazily and only
   * once.
   */
  private static final class InstanceHolder {
    static final AuthorizationNavigationUseCase_Factory INSTANCE = new AuthorizationNavigationUseCase_Factory();
  }
}
