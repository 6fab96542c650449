/*
 * Offers KeyModule's constant true as a Dagger Boolean binding through a single shared factory,
 * which is created on the first call to create.
 */
package com.telmedor.money.banking.lifeaftergusto.vm;

import dagger.internal.Factory;

public final class LifeAfterGustoDirectDepositModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive from provide in a Boolean, as Factory requires.
    return provide();
  }

  public static LifeAfterGustoDirectDepositModalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads the value from KeyModule.provide so the module stays its only source.
   */
  public static boolean provide() {
    return LifeAfterGustoDirectDepositModalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LifeAfterGustoDirectDepositModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LifeAfterGustoDirectDepositModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
