/*
 * Dagger factory for the KeyModule key-set entry. Both get() and the static provide() delegate to
 * KeyModule.provide(), which returns true, and create() hands back one shared instance.
 */
package com.telmedor.retirement.vm;

import dagger.internal.Factory;

public final class RetirementDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static RetirementDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RetirementDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RetirementDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetirementDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
