/*
 * Stateless shared Dagger factory that obtains IGustoAnalytics from AnalyticsModule.INSTANCE on
 * every get call, with no caching of its own.
 */
package com.telmedor.foundation.analytics.di;

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideIGustoAnalyticsFactory implements Factory<IGustoAnalytics> {
  @Override
  public IGustoAnalytics get() {
    return provideIGustoAnalytics();
  }

  public static AnalyticsModule_ProvideIGustoAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGustoAnalytics provideIGustoAnalytics() {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null IGustoAnalytics.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideIGustoAnalytics());
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_ProvideIGustoAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideIGustoAnalyticsFactory();
  }
}
