/*
 * Supplies KeyModule's true marker to Dagger as a Factory of Boolean, and both get and the static
 * provide forward to that method. create always returns one shared instance. The JVM builds that
 * instance lazily, when the nested holder class is first initialized.
 */
package com.telmedor.money.banking.earnedWageAccess.transfer.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepaymentAccountBalanceTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepaymentAccountBalanceTransferViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepaymentAccountBalanceTransferViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RepaymentAccountBalanceTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepaymentAccountBalanceTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
