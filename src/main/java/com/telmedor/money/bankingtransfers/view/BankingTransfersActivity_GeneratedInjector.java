/*
 * Declares one method that injects members into a given BankingTransfersActivity.
 */
package com.telmedor.money.bankingtransfers.view;

public interface BankingTransfersActivity_GeneratedInjector {
  void injectBankingTransfersActivity(BankingTransfersActivity bankingTransfersActivity);
}
