/*
 * Declares the one method through which an AnalyticsLogActivity receives its injected members.
 */
package com.telmedor.developer.view.analytics;

public interface AnalyticsLogActivity_GeneratedInjector {
  void injectAnalyticsLogActivity(AnalyticsLogActivity analyticsLogActivity);
}
