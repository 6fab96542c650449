/*
 * Builds a MetricsReporter by passing an IGustoAnalytics from its provider to
 * QualityMetricsReporterModule's provider method. Callers get an instance through create. Each get
 * call asks the analytics provider again and calls the module method again.
 */
package com.telmedor.qualitymetrics.di;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;
import com.telmedor.qualitymetrics.reporter.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QualityMetricsReporterModule_ProvideMetricsReporterFactory implements Factory<MetricsReporter> {
  private final Provider<IGustoAnalytics> analyticsProvider;

  private QualityMetricsReporterModule_ProvideMetricsReporterFactory(
      Provider<IGustoAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MetricsReporter get() {
    // Whether two get calls share one IGustoAnalytics depends only on the provider passed to
    // create.
    return provideMetricsReporter(analyticsProvider.get());
  }

  public static QualityMetricsReporterModule_ProvideMetricsReporterFactory create(
      Provider<IGustoAnalytics> analyticsProvider) {
    return new QualityMetricsReporterModule_ProvideMetricsReporterFactory(analyticsProvider);
  }

  public static MetricsReporter provideMetricsReporter(IGustoAnalytics analytics) {
    // checkNotNullFromProvides throws if the module method returns null, so a null reporter fails
    // here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(QualityMetricsReporterModule.INSTANCE.provideMetricsReporter(analytics));
  }
}
