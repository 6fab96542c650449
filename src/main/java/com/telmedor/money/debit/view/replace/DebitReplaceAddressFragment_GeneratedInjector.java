/*
 * Declares the one injection entry point for a DebitReplaceAddressFragment instance.
 */
package com.telmedor.money.debit.view.replace;

public interface DebitReplaceAddressFragment_GeneratedInjector {
  void injectDebitReplaceAddressFragment(DebitReplaceAddressFragment debitReplaceAddressFragment);
}
