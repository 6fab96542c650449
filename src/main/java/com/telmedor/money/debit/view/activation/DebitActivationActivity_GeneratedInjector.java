/*
 * Declares the hook that injects dependencies into a DebitActivationActivity instance.
 */
package com.telmedor.money.debit.view.activation;

public interface DebitActivationActivity_GeneratedInjector {
  void injectDebitActivationActivity(DebitActivationActivity debitActivationActivity);
}
