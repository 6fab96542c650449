/*
 * Supplies ExposedCredentialsNavigationUseCase objects, built with no arguments, so the factory
 * holds no state: get() makes a new use case per call.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class ExposedCredentialsNavigationUseCase_Factory implements Factory<ExposedCredentialsNavigationUseCase> {
  @Override
  public ExposedCredentialsNavigationUseCase get() {
    return newInstance();
  }

  public static ExposedCredentialsNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExposedCredentialsNavigationUseCase newInstance() {
    return new ExposedCredentialsNavigationUseCase();
  }

  /**
   * INSTANCE is created on the first create call through class initialization, which the JVM runs
   * once.
   */
  private static final class InstanceHolder {
    static final ExposedCredentialsNavigationUseCase_Factory INSTANCE = new ExposedCredentialsNavigationUseCase_Factory();
  }
}
