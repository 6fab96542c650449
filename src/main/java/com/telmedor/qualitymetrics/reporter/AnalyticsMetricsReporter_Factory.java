/*
 * Builds an AnalyticsMetricsReporter by calling its constructor with an IGustoAnalytics from the
 * provider given to create.
 */
package com.telmedor.qualitymetrics.reporter;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsMetricsReporter_Factory implements Factory<AnalyticsMetricsReporter> {
  private final Provider<IGustoAnalytics> analyticsProvider;

  private AnalyticsMetricsReporter_Factory(Provider<IGustoAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsMetricsReporter get() {
    // Each call resolves analytics again and constructs a new reporter.
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsMetricsReporter_Factory create(Provider<IGustoAnalytics> analyticsProvider) {
    return new AnalyticsMetricsReporter_Factory(analyticsProvider);
  }

  /**
   * Lets a caller that already holds an IGustoAnalytics build the reporter without a provider.
   */
  public static AnalyticsMetricsReporter newInstance(IGustoAnalytics analytics) {
    return new AnalyticsMetricsReporter(analytics);
  }
}
