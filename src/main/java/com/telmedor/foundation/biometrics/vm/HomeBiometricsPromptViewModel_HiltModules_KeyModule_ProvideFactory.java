/*
 * Exposes the KeyModule's constant true as a Dagger factory, shared through one lazily built
 * instance.
 */
package com.telmedor.foundation.biometrics.vm;

import dagger.internal.Factory;

public final class HomeBiometricsPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeBiometricsPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeBiometricsPromptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on first use of create, so one instance is built then and
   * returned on every later call.
   */
  private static final class InstanceHolder {
    static final HomeBiometricsPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBiometricsPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
