/*
 * Declares one method that injects members into a given RoundUpSavingsSetupActivity.
 */
package com.telmedor.money.banking.roundUpSavings.view;

public interface RoundUpSavingsSetupActivity_GeneratedInjector {
  void injectRoundUpSavingsSetupActivity(
      RoundUpSavingsSetupActivity roundUpSavingsSetupActivity);
}
