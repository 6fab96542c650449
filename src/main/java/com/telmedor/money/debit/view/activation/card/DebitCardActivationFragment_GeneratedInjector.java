/*
 * Declares the hook that injects dependencies into a DebitCardActivationFragment instance.
 */
package com.telmedor.money.debit.view.activation.card;

public interface DebitCardActivationFragment_GeneratedInjector {
  void injectDebitCardActivationFragment(DebitCardActivationFragment debitCardActivationFragment);
}
