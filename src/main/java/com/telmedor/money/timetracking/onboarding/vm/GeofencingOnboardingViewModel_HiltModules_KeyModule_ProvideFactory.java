/*
 * Dagger factory for the KeyModule key-set entry; get and provide both return KeyModule.provide(),
 * which is always true.
 */
package com.telmedor.money.timetracking.onboarding.vm;

import dagger.internal.Factory;

public final class GeofencingOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeofencingOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeofencingOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class-holder idiom: the single shared instance is built when create first touches
     * InstanceHolder.
     */
    static final GeofencingOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofencingOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
