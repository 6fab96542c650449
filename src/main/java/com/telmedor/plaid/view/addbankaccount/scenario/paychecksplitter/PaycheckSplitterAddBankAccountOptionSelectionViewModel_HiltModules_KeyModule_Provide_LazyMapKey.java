/*
 * Holds the same fully qualified class name as the BindsModule key holder, here as the lazy map
 * key for KeyModule's provide entry. keepFieldType names the view model type.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter;

public final class PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter.PaycheckSplitterAddBankAccountOptionSelectionViewModel";

  static PaycheckSplitterAddBankAccountOptionSelectionViewModel keepFieldType;
}
