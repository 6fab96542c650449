/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory holds no state, so create
 * returns one shared instance held in a nested class. get delegates to provide, which always
 * returns true.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter;

import dagger.internal.Factory;

public final class PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * By Java's class-loading rules, INSTANCE is initialised on the first call to create.
   */
  private static final class InstanceHolder {
    static final PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
