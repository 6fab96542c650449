/*
 * Supplies LandingNavigationUseCase objects with no dependencies: create returns a single shared
 * factory, and every get() on it constructs a new use case.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class LandingNavigationUseCase_Factory implements Factory<LandingNavigationUseCase> {
  @Override
  public LandingNavigationUseCase get() {
    return newInstance();
  }

  public static LandingNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LandingNavigationUseCase newInstance() {
    return new LandingNavigationUseCase();
  }

  /**
   * The holder is loaded on the first create call, and the JVM initializes it only once.
   */
  private static final class InstanceHolder {
    static final LandingNavigationUseCase_Factory INSTANCE = new LandingNavigationUseCase_Factory();
  }
}
