/*
 * Declares the one method that fills a PayStubDetailFragment's dependencies.
 */
package com.telmedor.money.pay.paystubs.view;

public interface PayStubDetailFragment_GeneratedInjector {
  void injectPayStubDetailFragment(PayStubDetailFragment payStubDetailFragment);
}
