/*
 * Lets the Hilt component inject dependencies into a PayPeriodOverviewActivity.
 */
package com.telmedor.money.timetracking.payperiod.view;

public interface PayPeriodOverviewActivity_GeneratedInjector {
  void injectPayPeriodOverviewActivity(PayPeriodOverviewActivity payPeriodOverviewActivity);
}
