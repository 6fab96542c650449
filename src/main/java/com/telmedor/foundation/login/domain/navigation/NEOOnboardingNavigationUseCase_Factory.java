/*
 * Supplies NEOOnboardingNavigationUseCase objects through their no-argument constructor. create
 * always returns the same factory, while each get() makes a new use case.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class NEOOnboardingNavigationUseCase_Factory implements Factory<NEOOnboardingNavigationUseCase> {
  @Override
  public NEOOnboardingNavigationUseCase get() {
    return newInstance();
  }

  public static NEOOnboardingNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NEOOnboardingNavigationUseCase newInstance() {
    return new NEOOnboardingNavigationUseCase();
  }

  /**
   * INSTANCE is built lazily, the first time create touches this class, and the JVM does so once.
   */
  private static final class InstanceHolder {
    static final NEOOnboardingNavigationUseCase_Factory INSTANCE = new NEOOnboardingNavigationUseCase_Factory();
  }
}
