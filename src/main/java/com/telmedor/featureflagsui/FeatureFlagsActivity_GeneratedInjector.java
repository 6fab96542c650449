/*
 * Entry point Hilt uses to inject dependencies into a FeatureFlagsActivity.
 */
package com.telmedor.featureflagsui;

public interface FeatureFlagsActivity_GeneratedInjector {
  void injectFeatureFlagsActivity(FeatureFlagsActivity featureFlagsActivity);
}
