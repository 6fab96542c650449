/*
 * Holds, as a string, the fully qualified class name that serves as the lazy map key for the
 * BindsModule binding. keepFieldType refers to the view model type by declaration.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter;

public final class PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter.PaycheckSplitterAddBankAccountOptionSelectionViewModel";

  static PaycheckSplitterAddBankAccountOptionSelectionViewModel keepFieldType;
}
