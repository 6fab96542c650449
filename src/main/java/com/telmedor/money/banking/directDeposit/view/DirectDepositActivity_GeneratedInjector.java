/*
 * Declares the method through which a DirectDepositActivity receives its injected dependencies.
 */
package com.telmedor.money.banking.directDeposit.view;

public interface DirectDepositActivity_GeneratedInjector {
  void injectDirectDepositActivity(DirectDepositActivity directDepositActivity);
}
