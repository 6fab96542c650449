/*
 * Declares the one method through which RepaymentAccountCurrentDepositSettingsFragment receives
 * its injected dependencies.
 */
package com.telmedor.paychecksplitter.view;

public interface RepaymentAccountCurrentDepositSettingsFragment_GeneratedInjector {
  void injectRepaymentAccountCurrentDepositSettingsFragment(
      RepaymentAccountCurrentDepositSettingsFragment repaymentAccountCurrentDepositSettingsFragment);
}
