/*
 * Declares the method a Hilt component implements to inject LifeAfterGustoDirectDepositActivity.
 */
package com.telmedor.money.banking.lifeaftergusto.view;

public interface LifeAfterGustoDirectDepositActivity_GeneratedInjector {
  void injectLifeAfterGustoDirectDepositActivity(LifeAfterGustoDirectDepositActivity activity);
}
