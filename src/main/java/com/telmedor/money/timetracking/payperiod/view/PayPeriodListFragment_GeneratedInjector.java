/*
 * Lets the Hilt component inject dependencies into a PayPeriodListFragment.
 */
package com.telmedor.money.timetracking.payperiod.view;

public interface PayPeriodListFragment_GeneratedInjector {
  void injectPayPeriodListFragment(PayPeriodListFragment payPeriodListFragment);
}
