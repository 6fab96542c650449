/*
 * Declares a single method that takes a DebitCardActivity to inject its dependencies.
 */
package com.telmedor.money.debitCard.view;

public interface DebitCardActivity_GeneratedInjector {
  void injectDebitCardActivity(DebitCardActivity debitCardActivity);
}
