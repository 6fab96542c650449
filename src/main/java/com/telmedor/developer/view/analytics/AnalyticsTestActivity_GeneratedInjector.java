/*
 * Declares the one method through which an AnalyticsTestActivity receives its injected members.
 */
package com.telmedor.developer.view.analytics;

public interface AnalyticsTestActivity_GeneratedInjector {
  void injectAnalyticsTestActivity(AnalyticsTestActivity analyticsTestActivity);
}
