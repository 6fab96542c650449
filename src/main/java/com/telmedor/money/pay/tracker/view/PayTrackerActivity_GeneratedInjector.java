/*
 * Declares the one method that fills a PayTrackerActivity's dependencies.
 */
package com.telmedor.money.pay.tracker.view;

public interface PayTrackerActivity_GeneratedInjector {
  void injectPayTrackerActivity(PayTrackerActivity payTrackerActivity);
}
