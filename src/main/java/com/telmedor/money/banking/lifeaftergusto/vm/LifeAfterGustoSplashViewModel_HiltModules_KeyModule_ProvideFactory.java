/*
 * Supplies the boolean marker that Hilt's view-model key set holds for
 * LifeAfterGustoSplashViewModel: provide forwards to the KeyModule provide method of
 * LifeAfterGustoSplashViewModel_HiltModules, and get boxes that result for Dagger.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

import dagger.internal.Factory;

public final class LifeAfterGustoSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LifeAfterGustoSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LifeAfterGustoSplashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE the first time create reads it, and because the factory has no fields,
   * every caller shares this one object.
   */
  private static final class InstanceHolder {
    static final LifeAfterGustoSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LifeAfterGustoSplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
