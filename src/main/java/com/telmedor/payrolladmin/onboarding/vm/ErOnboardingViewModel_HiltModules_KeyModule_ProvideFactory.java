/*
 * Supplies the KeyModule's constant true as a Dagger Factory; create hands out one shared instance
 * and get forwards to the module's provide.
 */
package com.telmedor.payrolladmin.onboarding.vm;

import dagger.internal.Factory;

public final class ErOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ErOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ErOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, on first use in create, so every create call returns the same
   * object.
   */
  private static final class InstanceHolder {
    static final ErOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
