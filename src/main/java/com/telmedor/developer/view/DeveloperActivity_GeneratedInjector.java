/*
 * Declares the one method through which a DeveloperActivity receives its injected members.
 */
package com.telmedor.developer.view;

public interface DeveloperActivity_GeneratedInjector {
  void injectDeveloperActivity(DeveloperActivity developerActivity);
}
