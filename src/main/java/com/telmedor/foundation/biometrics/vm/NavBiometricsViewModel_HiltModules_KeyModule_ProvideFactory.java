/*
 * Wraps the Nav KeyModule's constant true in a Dagger Factory<Boolean>, boxing it on each get.
 */
package com.telmedor.foundation.biometrics.vm;

import dagger.internal.Factory;

public final class NavBiometricsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single holder instance, which is created when InstanceHolder is first initialised.
   */
  public static NavBiometricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method rather than returning true itself.
   */
  public static boolean provide() {
    return NavBiometricsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NavBiometricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavBiometricsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
