/*
 * Declares the one injection entry point for a DebitReplaceReasonFragment instance.
 */
package com.telmedor.money.debit.view.replace;

public interface DebitReplaceReasonFragment_GeneratedInjector {
  void injectDebitReplaceReasonFragment(DebitReplaceReasonFragment debitReplaceReasonFragment);
}
