/*
 * Declares the one method that fills a PayStubActivity's dependencies.
 */
package com.telmedor.money.pay.paystubs.view;

public interface PayStubActivity_GeneratedInjector {
  void injectPayStubActivity(PayStubActivity payStubActivity);
}
