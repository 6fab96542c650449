/*
 * Supplies BiometricsSetupNavigationUseCase objects built with no arguments: get() creates a new
 * one per call, and create hands out one shared factory.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;

@SuppressWarnings("LocalVariableNamingConvention")
public final class BiometricsSetupNavigationUseCase_Factory implements Factory<BiometricsSetupNavigationUseCase> {
  @Override
  public BiometricsSetupNavigationUseCase get() {
    return newInstance();
  }

  public static BiometricsSetupNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BiometricsSetupNavigationUseCase newInstance() {
    return new BiometricsSetupNavigationUseCase();
  }

  /**
   * The JVM initializes the holder class the first time create reads INSTANCE, and only once.
   */
  private static final class InstanceHolder {
    static final BiometricsSetupNavigationUseCase_Factory INSTANCE = new BiometricsSetupNavigationUseCase_Factory();
  }
}
