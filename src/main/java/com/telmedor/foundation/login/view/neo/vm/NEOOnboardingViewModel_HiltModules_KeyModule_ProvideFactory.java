/*
 * Serves KeyModule's boolean key-set entry as a Factory. Both get and provide defer to
 * KeyModule.provide, so both return true.
 */
package com.telmedor.foundation.login.view.neo.vm;

import dagger.internal.Factory;

public final class NEOOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NEOOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates lazily the first time create
    // runs.
    return NEOOnboardingViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NEOOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NEOOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NEOOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
