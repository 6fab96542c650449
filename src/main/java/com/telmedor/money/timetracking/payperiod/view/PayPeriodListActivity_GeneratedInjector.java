/*
 * Lets the Hilt component inject dependencies into a PayPeriodListActivity.
 */
package com.telmedor.money.timetracking.payperiod.view;

public interface PayPeriodListActivity_GeneratedInjector {
  void injectPayPeriodListActivity(PayPeriodListActivity payPeriodListActivity);
}
