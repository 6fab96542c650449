/*
 * Exposes KeyModule.provide() as a Boolean factory; get() boxes the constant true that it returns.
 */
package com.telmedor.money.banking.directDeposit.vm;

import dagger.internal.Factory;

public final class DepositToSpendingSelectionScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositToSpendingSelectionScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositToSpendingSelectionScreenViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE once, on the first create() call, and every later call
   * returns that same stateless factory.
   */
  private static final class InstanceHolder {
    static final DepositToSpendingSelectionScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositToSpendingSelectionScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
