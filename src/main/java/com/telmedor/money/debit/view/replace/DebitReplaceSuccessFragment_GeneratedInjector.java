/*
 * Declares the one injection entry point for a DebitReplaceSuccessFragment instance.
 */
package com.telmedor.money.debit.view.replace;

public interface DebitReplaceSuccessFragment_GeneratedInjector {
  void injectDebitReplaceSuccessFragment(DebitReplaceSuccessFragment debitReplaceSuccessFragment);
}
