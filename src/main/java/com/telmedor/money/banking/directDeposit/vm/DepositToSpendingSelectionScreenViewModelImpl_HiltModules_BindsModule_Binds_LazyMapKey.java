/*
 * Holds the fully qualified view model class name that serves as the string key of BindsModule's
 * map entry.
 */
package com.telmedor.money.banking.directDeposit.vm;

public final class DepositToSpendingSelectionScreenViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModelImpl";

  static DepositToSpendingSelectionScreenViewModelImpl keepFieldType;
}
