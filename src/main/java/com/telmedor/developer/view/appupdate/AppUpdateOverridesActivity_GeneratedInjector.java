/*
 * Declares the one method through which an AppUpdateOverridesActivity receives its injected
 * members.
 */
package com.telmedor.developer.view.appupdate;

public interface AppUpdateOverridesActivity_GeneratedInjector {
  void injectAppUpdateOverridesActivity(AppUpdateOverridesActivity appUpdateOverridesActivity);
}
