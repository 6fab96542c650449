/*
 * Exposes the KeyModule marker for BankingProductDisclosuresViewModel to Dagger. provide forwards
 * to KeyModule.provide, which returns true, and get boxes that value.
 */
package com.telmedor.money.banking.onboarding.common.vm;

import dagger.internal.Factory;

public final class BankingProductDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankingProductDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankingProductDisclosuresViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create call. Since the factory has no fields, one shared
   * instance serves all callers.
   */
  private static final class InstanceHolder {
    static final BankingProductDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankingProductDisclosuresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
