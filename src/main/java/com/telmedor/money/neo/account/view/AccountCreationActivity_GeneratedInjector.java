/*
 * Declares the method a component implements to inject AccountCreationActivity.
 */
package com.telmedor.money.neo.account.view;

public interface AccountCreationActivity_GeneratedInjector {
  void injectAccountCreationActivity(AccountCreationActivity accountCreationActivity);
}
