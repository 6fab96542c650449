/*
 * Serves KeyModule's constant true as a Dagger Boolean binding through one lazily created, shared
 * factory.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

import dagger.internal.Factory;

public final class HomeLifeAfterGustoSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide into a Boolean for the Factory contract.
    return provide();
  }

  public static HomeLifeAfterGustoSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide rather than returning true itself, so the module remains the
   * only source of the value.
   */
  public static boolean provide() {
    return HomeLifeAfterGustoSplashViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeLifeAfterGustoSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeLifeAfterGustoSplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
