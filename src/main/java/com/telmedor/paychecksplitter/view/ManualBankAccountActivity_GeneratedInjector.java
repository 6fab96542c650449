/*
 * Declares the one method through which ManualBankAccountActivity receives its injected members.
 */
package com.telmedor.paychecksplitter.view;

public interface ManualBankAccountActivity_GeneratedInjector {
  void injectManualBankAccountActivity(ManualBankAccountActivity manualBankAccountActivity);
}
