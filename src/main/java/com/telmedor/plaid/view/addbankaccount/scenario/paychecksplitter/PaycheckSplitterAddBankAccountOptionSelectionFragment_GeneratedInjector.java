/*
 * Declares a single method that injects dependencies into a given
 * PaycheckSplitterAddBankAccountOptionSelectionFragment instance.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter;

public interface PaycheckSplitterAddBankAccountOptionSelectionFragment_GeneratedInjector {
  void injectPaycheckSplitterAddBankAccountOptionSelectionFragment(
      PaycheckSplitterAddBankAccountOptionSelectionFragment fragment);
}
