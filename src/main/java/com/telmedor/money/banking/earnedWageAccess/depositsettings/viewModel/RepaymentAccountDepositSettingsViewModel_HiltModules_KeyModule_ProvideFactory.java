/*
 * Wraps KeyModule.provide in one shared factory, created on first use through the holder class.
 * The factory's get boxes the result, so it always returns Boolean.TRUE.
 */
package com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel;

import dagger.internal.Factory;

public final class RepaymentAccountDepositSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepaymentAccountDepositSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which returns the constant true. A change there changes what
   * get reports.
   */
  public static boolean provide() {
    return RepaymentAccountDepositSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RepaymentAccountDepositSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepaymentAccountDepositSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
