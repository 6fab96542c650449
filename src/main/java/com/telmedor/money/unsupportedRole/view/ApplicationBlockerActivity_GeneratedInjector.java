/*
 * Declares the single method through which an ApplicationBlockerActivity receives its injected
 * members.
 */
package com.telmedor.money.unsupportedRole.view;

public interface ApplicationBlockerActivity_GeneratedInjector {
  void injectApplicationBlockerActivity(ApplicationBlockerActivity applicationBlockerActivity);
}
