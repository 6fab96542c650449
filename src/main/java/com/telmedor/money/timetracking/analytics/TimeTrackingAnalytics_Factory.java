/*
 * Dagger factory that builds a TimeTrackingAnalytics. create wraps an IGustoAnalytics provider,
 * and each get asks that provider for an instance and passes it to newInstance, which runs the
 * constructor.
 */
package com.telmedor.money.timetracking.analytics;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeTrackingAnalytics_Factory implements Factory<TimeTrackingAnalytics> {
  private final Provider<IGustoAnalytics> analyticsProvider;

  private TimeTrackingAnalytics_Factory(Provider<IGustoAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TimeTrackingAnalytics get() {
    // Nothing is cached here, so whether the same IGustoAnalytics comes back on each call depends
    // on how that provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static TimeTrackingAnalytics_Factory create(Provider<IGustoAnalytics> analyticsProvider) {
    return new TimeTrackingAnalytics_Factory(analyticsProvider);
  }

  public static TimeTrackingAnalytics newInstance(IGustoAnalytics analytics) {
    return new TimeTrackingAnalytics(analytics);
  }
}
