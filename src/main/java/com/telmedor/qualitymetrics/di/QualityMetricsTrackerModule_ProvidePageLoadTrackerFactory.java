/*
 * Builds a PageLoadTracker by passing a MetricsReporter from its provider to
 * QualityMetricsTrackerModule's provider method. Each get call asks the reporter provider again
 * and calls the module method again.
 */
package com.telmedor.qualitymetrics.di;

import com.telmedor.qualitymetrics.PageLoadTracker;
import com.telmedor.qualitymetrics.reporter.MetricsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QualityMetricsTrackerModule_ProvidePageLoadTrackerFactory implements Factory<PageLoadTracker> {
  private final Provider<MetricsReporter> reporterProvider;

  private QualityMetricsTrackerModule_ProvidePageLoadTrackerFactory(
      Provider<MetricsReporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PageLoadTracker get() {
    // The reporter is resolved on every get call, so this factory holds no tracker or reporter
    // between calls.
    return providePageLoadTracker(reporterProvider.get());
  }

  public static QualityMetricsTrackerModule_ProvidePageLoadTrackerFactory create(
      Provider<MetricsReporter> reporterProvider) {
    return new QualityMetricsTrackerModule_ProvidePageLoadTrackerFactory(reporterProvider);
  }

  public static PageLoadTracker providePageLoadTracker(MetricsReporter reporter) {
    // A null result from the module method makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(QualityMetricsTrackerModule.INSTANCE.providePageLoadTracker(reporter));
  }
}
