/*
 * Holds the view model's fully qualified class name as the text of the lazy class key for the
 * BindsModule binding; keepFieldType refers to that class by type.
 */
package com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel;

public final class RepaymentAccountDepositSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RepaymentAccountDepositSettingsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel";
}
