/*
 * Declares the one injection entry point for a DebitReplaceActivity instance.
 */
package com.telmedor.money.debit.view.replace;

public interface DebitReplaceActivity_GeneratedInjector {
  void injectDebitReplaceActivity(DebitReplaceActivity debitReplaceActivity);
}
