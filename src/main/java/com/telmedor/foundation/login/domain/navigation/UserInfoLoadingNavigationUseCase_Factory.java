/*
 * Supplies UserInfoLoadingNavigationUseCase objects, which take no arguments. create returns a
 * single shared factory, and every get() call builds a fresh use case.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class UserInfoLoadingNavigationUseCase_Factory implements Factory<UserInfoLoadingNavigationUseCase> {
  @Override
  public UserInfoLoadingNavigationUseCase get() {
    return newInstance();
  }

  public static UserInfoLoadingNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoLoadingNavigationUseCase newInstance() {
    return new UserInfoLoadingNavigationUseCase();
  }

  /**
   * INSTANCE is made lazily, on the first create call, and class initialization runs only once.
   */
  private static final class InstanceHolder {
    static final UserInfoLoadingNavigationUseCase_Factory INSTANCE = new UserInfoLoadingNavigationUseCase_Factory();
  }
}
