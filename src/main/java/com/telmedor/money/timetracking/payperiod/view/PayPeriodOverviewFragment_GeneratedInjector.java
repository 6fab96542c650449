/*
 * Lets the Hilt component inject dependencies into a PayPeriodOverviewFragment.
 */
package com.telmedor.money.timetracking.payperiod.view;

public interface PayPeriodOverviewFragment_GeneratedInjector {
  void injectPayPeriodOverviewFragment(PayPeriodOverviewFragment payPeriodOverviewFragment);
}
