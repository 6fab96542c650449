/*
 * Declares the one injection entry point for a DebitReplaceConfirmFragment instance.
 */
package com.telmedor.money.debit.view.replace;

public interface DebitReplaceConfirmFragment_GeneratedInjector {
  void injectDebitReplaceConfirmFragment(DebitReplaceConfirmFragment debitReplaceConfirmFragment);
}
