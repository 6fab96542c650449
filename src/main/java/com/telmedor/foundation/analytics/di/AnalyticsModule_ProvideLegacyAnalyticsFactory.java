/*
 * Stateless shared Dagger factory that asks AnalyticsModule.INSTANCE for a LegacyAnalytics each
 * time get is called, keeping nothing between calls.
 */
package com.telmedor.foundation.analytics.di;

import com.telmedor.foundation.analytics.LegacyAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideLegacyAnalyticsFactory implements Factory<LegacyAnalytics> {
  @Override
  public LegacyAnalytics get() {
    return provideLegacyAnalytics();
  }

  public static AnalyticsModule_ProvideLegacyAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyAnalytics provideLegacyAnalytics() {
    // A null from the module method fails here with an exception instead of being handed to
    // whatever depends on LegacyAnalytics.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideLegacyAnalytics());
  }

  private static final class InstanceHolder {
    static final AnalyticsModule_ProvideLegacyAnalyticsFactory INSTANCE = new AnalyticsModule_ProvideLegacyAnalyticsFactory();
  }
}
