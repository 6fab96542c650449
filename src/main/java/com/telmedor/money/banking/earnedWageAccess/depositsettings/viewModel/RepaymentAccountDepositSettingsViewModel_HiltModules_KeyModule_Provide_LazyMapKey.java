/*
 * Holds the view model's fully qualified class name as the lazy class key text for the KeyModule
 * entry; keepFieldType refers to the class by type.
 */
package com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel;

public final class RepaymentAccountDepositSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RepaymentAccountDepositSettingsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel";
}
