/*
 * Declares the hook through which Hilt injects dependencies into NavActivity.
 */
package com.telmedor.money.navigation;

public interface NavActivity_GeneratedInjector {
  void injectNavActivity(NavActivity navActivity);
}
